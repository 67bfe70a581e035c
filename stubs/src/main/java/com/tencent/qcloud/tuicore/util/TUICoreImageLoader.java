// Stand-in for Tencent TUICore's image loader (UI-kit module): loads an image url into an ImageView with Glide.
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class TUICoreImageLoader {
    private TUICoreImageLoader() {
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        if (context == null || imageView == null) return;
        Glide.with(context).load(url).into(imageView);
    }
}
