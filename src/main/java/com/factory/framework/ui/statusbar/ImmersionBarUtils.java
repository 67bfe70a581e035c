package com.factory.framework.ui.statusbar;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Status bar styling of full-screen pages through ImmersionBar.
 */
public final class ImmersionBarUtils {

    private ImmersionBarUtils() {
    }

    /**
     * Transparent status bar drawn over the page; dark icons on a light theme, light icons
     * otherwise.
     */
    public static void statusBarGradient(Activity activity, boolean lightTheme) {
        ImmersionBar.with(activity)
                .transparentStatusBar()
                .statusBarDarkFont(lightTheme)
                .init();
    }

    /**
     * Releases the styling set by statusBarGradient; call from onDestroy.
     */
    public static void destroy(Activity activity) {
        ImmersionBar.destroy(activity, null);
    }
}
