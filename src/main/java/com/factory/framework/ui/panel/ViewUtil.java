/*
 * Small helpers for the panel code: setting a view's height, and reading the full-screen and
 * translucent-status flags of an activity's window.
 */
package com.factory.framework.ui.panel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * View and window checks for the keyboard/panel switching.
 */
final class ViewUtil {

    private ViewUtil() {
    }

    /**
     * Sets the view's layout height; false when it already had that height.
     */
    static boolean refreshHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // With no params yet, new ones get full width and the requested height;
            // setLayoutParams lays the view out again.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            return true;
        }
        if (params.height == height) {
            return false;
        }
        params.height = height;
        // Changing the height field in place does not trigger a new layout by itself.
        view.requestLayout();
        return true;
    }

    static boolean isTranslucentStatus(Activity activity) {
        return (activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
    }

    static boolean isSystemUiVisibilityFullScreen(Activity activity) {
        // Counts as full screen when either the window flag or the decor view's system UI flag is
        // set.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0
                || (activity.getWindow().getDecorView().getSystemUiVisibility()
                & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0;
    }
}
