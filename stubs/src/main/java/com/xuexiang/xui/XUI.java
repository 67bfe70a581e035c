// Stand-in for XUI (xuexiang): keeps the application context the XUI helpers read.
package com.xuexiang.xui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public final class XUI {
    private static Application sContext;

    private XUI() {
    }

    public static void init(Application application) {
        sContext = application;
    }

    /** The stand-in ships no theme of its own: the activity keeps the theme its manifest entry gives. */
    public static void initTheme(Activity activity) {
        if (sContext == null && activity != null) {
            sContext = activity.getApplication();
        }
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("call XUI.init(application) first");
        }
        return sContext;
    }
}
