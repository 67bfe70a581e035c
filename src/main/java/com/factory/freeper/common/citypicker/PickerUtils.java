/*
 * Dims or undims an Activity's window by drawing a black layer on the overlay of its root view.
 * setBackgroundAlpha chooses which of the two private helpers runs.
 */
package com.factory.freeper.common.citypicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

public class PickerUtils {

    /**
     * 设置背景暗
     * @param context Context
     * @param bgAlpha 透明度
     */
    public static void setBackgroundAlpha(Context context, float bgAlpha){
        // Only exactly 1 clears the dim. Any other value, even 0, adds another layer, and the
        // context must be an Activity or the cast throws.
        if (bgAlpha == 1){
            clearDim((Activity) context);
        }else {
            applyDim((Activity)context,bgAlpha);
        }

    }

    private static void applyDim(Activity activity, float dimAmout){
        /**添加背景层*/
        ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        final Drawable dim = new ColorDrawable(Color.BLACK);
        dim.setBounds(0,0,viewGroup.getWidth(),viewGroup.getHeight());
        // A bgAlpha of 0.4 gives alpha 102 of 255.
        dim.setAlpha((int)(255* dimAmout));
        viewGroup.getOverlay().add(dim);
    }


    private static void clearDim(Activity activity){
        ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        viewGroup.getOverlay().clear();
    }
}
