package com.factory.freeper.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Crop engine for the single-image picker.
 * <p>
 * The uCrop screen is not on this build's class path, so no crop UI is shown: the picked image is
 * copied unchanged to the crop destination the selector asks for and handed back through the
 * CropFileEngine contract, i.e. the selector fragment's onActivityResult with
 * {@link Crop#REQUEST_CROP}, RESULT_OK and the output Uri / size extras a crop screen would return.
 * A failed copy is reported as {@link Crop#RESULT_CROP_ERROR}.
 */
public class ImageFileCropEngine implements CropFileEngine {

    /** Colours for the crop screen; kept for when a crop UI is present. */
    private final PictureSelectorStyle selectorStyle;

    public ImageFileCropEngine(PictureSelectorStyle selectorStyle) {
        this.selectorStyle = selectorStyle;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        Context context = fragment.requireContext();
        Intent data = new Intent();
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(srcUri);
            out = context.getContentResolver().openOutputStream(destinationUri);
            if (in == null || out == null) {
                throw new java.io.IOException("cannot open " + srcUri + " -> " + destinationUri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            out.flush();
        } catch (Exception e) {
            data.putExtra(Crop.EXTRA_ERROR, e);
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, data);
            return;
        } finally {
            PictureFileUtils.close(in);
            PictureFileUtils.close(out);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(destinationUri.getPath(), bounds);
        data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
        data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, bounds.outWidth);
        data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, bounds.outHeight);
        if (bounds.outWidth > 0 && bounds.outHeight > 0) {
            data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, (float) bounds.outWidth / bounds.outHeight);
        }
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
    }
}
