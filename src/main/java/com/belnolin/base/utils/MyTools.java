package com.belnolin.base.utils;

import com.belnolin.base.base.App;

/**
 * Screen size helper.
 */
public class MyTools {

    /**
     * Screen width in pixels, from the application context.
     */
    public static int getScreenWidth() {
        return App.getAppContext().getResources().getDisplayMetrics().widthPixels;
    }
}
