package com.factory.mmutil.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows short toasts from any thread. doEnable must run once with the application first; before
 * that, show does nothing.
 */
public final class Toaster {

    private static Context sContext;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Toast sCurrent;

    private Toaster() {
    }

    public static void doEnable(Application application) {
        sContext = application.getApplicationContext() != null ? application.getApplicationContext() : application;
    }

    /**
     * Empty or null text shows nothing. A new toast replaces the one still showing.
     */
    public static void show(CharSequence text) {
        if (sContext == null || TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            HANDLER.post(() -> showNow(text));
        }
    }

    private static void showNow(CharSequence text) {
        if (sCurrent != null) {
            sCurrent.cancel();
        }
        sCurrent = Toast.makeText(sContext, text, Toast.LENGTH_SHORT);
        sCurrent.show();
    }
}
