// Stand-in for the TRTC scenes' com.tencent.liteav.basic.ImageLoader: loads an image url with Glide.
package com.tencent.liteav.basic;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {
    private ImageLoader() {
    }

    /** Loads url into imageView, showing errorResId while loading and when the url is empty or fails. */
    public static void loadImage(Context context, ImageView imageView, String url, int errorResId) {
        if (context == null || imageView == null) return;
        if (url == null || url.isEmpty()) {
            imageView.setImageResource(errorResId);
            return;
        }
        Glide.with(context).load(url).placeholder(errorResId).error(errorResId).into(imageView);
    }
}
