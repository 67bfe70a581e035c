// Stand-in for XUI (xuexiang) XToast: plain android.widget.Toast for every kind.
package com.xuexiang.xui.widget.toast;

import android.content.Context;
import android.widget.Toast;

public final class XToast {
    private static Toast sLast;

    private XToast() {
    }

    public static final class Config {
        private static final Config INSTANCE = new Config();
        private int mAlpha = 255;
        private boolean mAllowQueue = true;

        public static Config get() {
            return INSTANCE;
        }

        public Config setAlpha(int alpha) {
            mAlpha = alpha;
            return this;
        }

        public Config allowQueue(boolean allowQueue) {
            mAllowQueue = allowQueue;
            return this;
        }
    }

    public static Toast normal(Context context, CharSequence msg) { return make(context, msg, Toast.LENGTH_SHORT); }
    public static Toast normal(Context context, int msg) { return make(context, context.getText(msg), Toast.LENGTH_SHORT); }
    public static Toast normal(Context context, CharSequence msg, int duration) { return make(context, msg, duration); }
    public static Toast normal(Context context, int msg, int duration) { return make(context, context.getText(msg), duration); }
    public static Toast error(Context context, CharSequence msg) { return make(context, msg, Toast.LENGTH_LONG); }
    public static Toast error(Context context, int msg) { return make(context, context.getText(msg), Toast.LENGTH_LONG); }
    public static Toast error(Context context, CharSequence msg, int duration) { return make(context, msg, duration); }
    public static Toast error(Context context, int msg, int duration) { return make(context, context.getText(msg), duration); }
    public static Toast success(Context context, CharSequence msg) { return make(context, msg, Toast.LENGTH_SHORT); }
    public static Toast success(Context context, int msg) { return make(context, context.getText(msg), Toast.LENGTH_SHORT); }
    public static Toast success(Context context, CharSequence msg, int duration) { return make(context, msg, duration); }
    public static Toast success(Context context, int msg, int duration) { return make(context, context.getText(msg), duration); }
    public static Toast info(Context context, CharSequence msg) { return make(context, msg, Toast.LENGTH_SHORT); }
    public static Toast info(Context context, int msg) { return make(context, context.getText(msg), Toast.LENGTH_SHORT); }
    public static Toast info(Context context, CharSequence msg, int duration) { return make(context, msg, duration); }
    public static Toast info(Context context, int msg, int duration) { return make(context, context.getText(msg), duration); }
    public static Toast warning(Context context, CharSequence msg) { return make(context, msg, Toast.LENGTH_SHORT); }
    public static Toast warning(Context context, int msg) { return make(context, context.getText(msg), Toast.LENGTH_SHORT); }
    public static Toast warning(Context context, CharSequence msg, int duration) { return make(context, msg, duration); }
    public static Toast warning(Context context, int msg, int duration) { return make(context, context.getText(msg), duration); }

    /** duration: Toast.LENGTH_SHORT / LENGTH_LONG, or milliseconds (3500 and more shows long). */
    private static Toast make(Context context, CharSequence msg, int duration) {
        if (duration != Toast.LENGTH_SHORT && duration != Toast.LENGTH_LONG) {
            duration = duration >= 3500 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        }
        if (!Config.get().mAllowQueue && sLast != null) {
            sLast.cancel();
        }
        Toast toast = Toast.makeText(context, msg, duration);
        if (toast.getView() != null) {
            toast.getView().setAlpha(Config.get().mAlpha / 255f);
        }
        sLast = toast;
        return toast;
    }
}
