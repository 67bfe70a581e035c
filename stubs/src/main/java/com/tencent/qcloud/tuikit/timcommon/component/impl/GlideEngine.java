// Stand-in for Tencent TIMCommon's GlideEngine (upstream UI-kit module): image loading with Glide.
package com.tencent.qcloud.tuikit.timcommon.component.impl;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideEngine {
    private GlideEngine() {
    }

    /** Loads url (a path, url or resource) into imageView, showing defaultResId while loading and on failure. */
    public static void loadImageSetDefault(ImageView imageView, Object url, int defaultResId) {
        Glide.with(imageView.getContext()).load(url).placeholder(defaultResId).error(defaultResId).into(imageView);
    }
}
