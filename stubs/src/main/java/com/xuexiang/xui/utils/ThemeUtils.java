// Stand-in for XUI (xuexiang) ThemeUtils: the theme's accent colour (colorAccent, else android:colorAccent).
package com.xuexiang.xui.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static int getMainThemeColor(Context context) {
        int appAttr = context.getResources().getIdentifier("colorAccent", "attr", context.getPackageName());
        int[] attrs = appAttr != 0 ? new int[]{appAttr, android.R.attr.colorAccent} : new int[]{android.R.attr.colorAccent};
        TypedArray a = context.obtainStyledAttributes(attrs);
        try {
            int color = a.getColor(0, Color.TRANSPARENT);
            if (color == Color.TRANSPARENT && attrs.length > 1) {
                color = a.getColor(1, Color.TRANSPARENT);
            }
            return color != Color.TRANSPARENT ? color : Color.parseColor("#299EE3");
        } finally {
            a.recycle();
        }
    }
}
