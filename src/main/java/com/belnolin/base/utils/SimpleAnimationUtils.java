package com.belnolin.base.utils;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * Ready-made view animations for popups.
 */
public class SimpleAnimationUtils {

    /**
     * Scale from the centre: 0 to full size when showing, full size to 0 when hiding.
     * Callers set duration and interpolator.
     */
    public static Animation getDefaultScaleAnimation(boolean isShow) {
        float from = isShow ? 0f : 1f;
        float to = isShow ? 1f : 0f;
        Animation animation = new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(!isShow);
        return animation;
    }
}
