package com.factory.imageloaderx.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * An {@link BitmapTransformation} which scales the image so that the image completely fills
 * the view and then crops centered in one or both dimensions, then rounds the corners
 * with the given radius.
 */
public class CenterCropAndCorner extends BitmapTransformation {
    private static final String ID = "com.bumptech.glide.load.resource.bitmap.CenterCropAndCorner";
    /**
     * Encoded once with Glide's key charset and fed to the disk cache digest on each update.
     */
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private int roundingRadius;

    public CenterCropAndCorner(int roundingRadius) {
        this.roundingRadius = roundingRadius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Crop runs first so the corners are rounded on the final outWidth by outHeight bitmap;
        // rounding before cropping would let the crop cut the rounded corners off.
        return TransformationUtils.roundedCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), roundingRadius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCropAndCorner && ((CenterCropAndCorner) o).roundingRadius == roundingRadius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(4).putInt(roundingRadius).array());
    }

    @Override
    public int hashCode() {
        return 1760743838 + 31 * roundingRadius;
    }
}
