/*
 * Builds arc-spinner loading dialogs that a touch outside cannot dismiss. Neither method calls
 * show(), so callers must show and dismiss the returned dialog themselves.
 */
package com.tencent.qcloud.tuicore.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;

import com.leo.simplearcloader.ArcConfiguration;
import com.leo.simplearcloader.SimpleArcDialog;
import com.leo.simplearcloader.SimpleArcLoader;

public class SimpleDialogUtil {

    /**
     * 初始化
     */
    public static Dialog getLoading(Context mContext) {
        SimpleArcDialog mDialog = new SimpleArcDialog(mContext);
        ArcConfiguration mConfiguration = new ArcConfiguration(mContext);
        mConfiguration.setLoaderStyle(SimpleArcLoader.STYLE.SIMPLE_ARC);
        // Two arc colors; the first uses the eight-digit form, whose leading byte is alpha, and
        // the second the six-digit opaque form.
        int[] colors = new int[2];
        colors[0] = Color.parseColor("#B33DF0F0");
        colors[1] = Color.parseColor("#D7FAFC");
        mConfiguration.setColors(colors);
        mDialog.setConfiguration(mConfiguration);
        mDialog.setCanceledOnTouchOutside(false);
        return mDialog;
    }

    /**
     * 初始化
     */
    public static Dialog getLoading(Context mContext,String loadtext) {
        SimpleArcDialog mDialog = new SimpleArcDialog(mContext);
        ArcConfiguration mConfiguration = new ArcConfiguration(mContext);
        mConfiguration.setLoaderStyle(SimpleArcLoader.STYLE.SIMPLE_ARC);
        mConfiguration.setText(loadtext);
        mDialog.setConfiguration(mConfiguration);
        mDialog.setCanceledOnTouchOutside(false);
        return mDialog;
    }

}
