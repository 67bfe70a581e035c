/*
 * Parses "r,g,b" decimal text into an opaque color int through Color.rgb, and falls back to a
 * default color when the text is empty or malformed.
 */
package com.factory.mmutil;

import android.graphics.Color;
import android.text.TextUtils;

public class ColorUtils {
    /**
     * Needs at least three comma-separated integers; extra parts are ignored. "255,0,128" gives
     * 0xFFFF0080. "255, 0, 128" falls back to the default, because parseInt does not trim spaces.
     */
    public static int parseColor(String colorRGBStr, int defaultColor) {
        if (!TextUtils.isEmpty(colorRGBStr)) {
            String[] rgbArr = colorRGBStr.split(",");
            int[] rgb = new int[3];
            try {
                rgb[0] = Integer.parseInt(rgbArr[0]);
                rgb[1] = Integer.parseInt(rgbArr[1]);
                rgb[2] = Integer.parseInt(rgbArr[2]);
                return Color.rgb(rgb[0], rgb[1], rgb[2]);
            } catch (Exception e) {
                return defaultColor;
            }
        }
        return defaultColor;
    }

    public static int parseColor(String colorRGBStr) {
        return parseColor(colorRGBStr, Color.rgb(52, 98, 255));
    }
}
