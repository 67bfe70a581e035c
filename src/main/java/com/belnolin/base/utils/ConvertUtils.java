package com.belnolin.base.utils;

import android.content.Context;

/**
 * Unit conversions.
 */
public class ConvertUtils {

    /**
     * dp to pixels, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dpValue) {
        return DensityUtils.dip2px(context, dpValue);
    }
}
