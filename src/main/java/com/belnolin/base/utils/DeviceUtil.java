package com.belnolin.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.belnolin.base.base.App;

/**
 * Device facts (screen, storage, app version) and the soft keyboard.
 */
public class DeviceUtil {

    private static final String TAG = "DeviceUtil";

    /**
     * Screen width of the activity's display in dp.
     */
    public static int getWidth(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return Math.round(metrics.widthPixels / metrics.density);
    }

    /**
     * Root path of the shared external storage.
     */
    public static String getSDPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * versionName of the installed app, "" when it can't be read.
     */
    public static String getVersionName() {
        Context context = App.getAppContext();
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Brand, model, Android version and screen size in one line; it is also written to the log.
     */
    public static String getDeviceMsg(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        String msg = "brand:" + Build.BRAND
                + ",model:" + Build.MODEL
                + ",android:" + Build.VERSION.RELEASE + "(" + Build.VERSION.SDK_INT + ")"
                + ",screen:" + metrics.widthPixels + "x" + metrics.heightPixels
                + ",density:" + metrics.density;
        Log.i(TAG, msg);
        return msg;
    }

    /**
     * Focuses the view and opens the soft keyboard for it.
     */
    public static void showSoftInput(View view, Context context) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Closes the soft keyboard of the activity's focused view, if any.
     */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
