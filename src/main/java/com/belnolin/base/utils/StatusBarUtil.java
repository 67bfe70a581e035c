package com.belnolin.base.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Status bar measurements for pages drawn under a transparent status bar.
 */
public class StatusBarUtil {

    /**
     * Height in pixels of the status bar, from the system dimension; 0 if the system has none.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Sets the view's top margin to the status bar height, so it sits just below the status bar.
     */
    public static void topViewMarginStatusBarBottom(Context context, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = getStatusBarHeight(context);
            view.setLayoutParams(params);
        }
    }
}
