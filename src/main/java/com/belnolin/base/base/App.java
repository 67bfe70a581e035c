/*
 * Static holder for a Context. getAppContext returns null until setmContext has been called.
 */
package com.belnolin.base.base;

import android.content.Context;

public class App {
    private static Context mContext;

    public static Context getAppContext() {
        return mContext;
    }

    public static void setmContext(Context context) {
        mContext = context;
    }
}
