package com.belnolin.base.loader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * Glide target that puts the loaded drawable into the image view as it is (no size or scale
 * changes on the view).
 */
public class ImageViewTarget extends com.bumptech.glide.request.target.ImageViewTarget<Drawable> {

    public ImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(@Nullable Drawable resource) {
        view.setImageDrawable(resource);
    }
}
