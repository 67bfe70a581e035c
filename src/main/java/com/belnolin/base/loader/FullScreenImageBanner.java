package com.belnolin.base.loader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Full-width image banner area of the live info page; the page's callers set nothing on it.
 */
public class FullScreenImageBanner extends FrameLayout {

    public FullScreenImageBanner(Context context) {
        super(context);
    }

    public FullScreenImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
