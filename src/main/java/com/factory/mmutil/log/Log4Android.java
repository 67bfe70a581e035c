/*
 * Routes app logging through one eagerly built singleton, whose i and e methods forward to
 * android.util.Log under a fixed tag.
 */
package com.factory.mmutil.log;

import android.util.Log;

/**
 * Shared logger writing to android.util.Log under one tag.
 */
public final class Log4Android {

    private static final String TAG = "Log4Android";
    private static final Log4Android INSTANCE = new Log4Android();

    private Log4Android() {
    }

    public static Log4Android getInstance() {
        return INSTANCE;
    }

    public void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public void e(Throwable e) {
        // String.valueOf turns a null throwable or a null message into the text "null", so Log.e
        // always gets a message.
        Log.e(TAG, String.valueOf(e == null ? null : e.getMessage()), e);
    }
}
