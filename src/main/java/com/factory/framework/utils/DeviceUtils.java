package com.factory.framework.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Device checks and vendor status bar tweaks.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * True on Xiaomi's MIUI, which reports itself through the ro.miui.ui.version.name property.
     */
    public static boolean isMIUI() {
        String name = systemProperty("ro.miui.ui.version.name");
        return name != null && !name.isEmpty();
    }

    /**
     * Dark (true) or light status bar icons; MIUI's own window flag where present, else the
     * platform's light-status-bar flag.
     */
    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean darkMode) {
        if (activity == null) {
            return false;
        }
        Window window = activity.getWindow();
        boolean done = false;
        if (isMIUI()) {
            try {
                Class<?> lp = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = lp.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int flag = field.getInt(lp);
                Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
                setExtraFlags.invoke(window, darkMode ? flag : 0, flag);
                done = true;
            } catch (Exception ignore) {
                // not this MIUI build; fall through to the platform flag
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int vis = decor.getSystemUiVisibility();
            if (darkMode) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(vis);
            done = true;
        }
        return done;
    }

    private static String systemProperty(String key) {
        try {
            Class<?> sp = Class.forName("android.os.SystemProperties");
            Method get = sp.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
