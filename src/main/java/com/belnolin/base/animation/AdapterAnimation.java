/*
 * Item-entry animation that slides a view in from past the left edge of its root view over 800 ms.
 * It settles with a damped overshoot.
 */
package com.belnolin.base.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import com.chad.library.adapter.base.animation.BaseAnimation;

public class AdapterAnimation implements BaseAnimation {


    @Override
    public Animator[] animators(View view) {
        // The offset is the whole root width, not the item width. For example, a 1080-pixel root
        // starts the item at -1080.
        Animator leftX = ObjectAnimator.ofFloat(view, "translationX", -view.getRootView().getWidth(), 0);
        leftX.setDuration(800);
        leftX.setInterpolator(new MyInterpolator2());
        return new Animator[]{leftX};
    }

    static class MyInterpolator2 implements Interpolator {
        // 传递的参数从0到1
        @Override
        public float getInterpolation(float input) {
            // At input 0 this gives 2^0·sin(-π/2)+1 = 0. It peaks near 1.088 at input 0.35,
            // carrying the view slightly past its resting spot. At input 1 the factor 2^-10 leaves
            // it within about 0.001 of 1.
            return (float) (Math.pow(2, -10 * input) * Math.sin((input - 0.175f) * (2 * Math.PI) / 0.7f) + 1);
        }
    }
}
