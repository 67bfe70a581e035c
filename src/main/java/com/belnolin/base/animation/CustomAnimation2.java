/*
 * Item-entry animation that slides a view in from the left by its root view's full width over 800
 * ms. A custom curve carries it past its resting place and lets it settle.
 */
package com.belnolin.base.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import com.chad.library.adapter.base.animation.BaseAnimation;

/**
 * 从左侧滑入并带回弹效果的动画
 *
 */
public class CustomAnimation2 implements BaseAnimation {


    @Override
    public Animator[] animators(View view) {
        // Start x is minus the root width, so a 720-pixel root starts the item at -720, fully off
        // screen however narrow it is.
        Animator leftX = ObjectAnimator.ofFloat(view, "translationX", -view.getRootView().getWidth(), 0);
        leftX.setDuration(800);
        leftX.setInterpolator(new MyInterpolator2());
        return new Animator[]{leftX};
    }

    // 自定义插值器
    static class MyInterpolator2 implements Interpolator {

        // y = 2^(-10x)* Math.sin( ( ((x-0.175f) * (2 *Math.PI)) / 0.7f ) ) + 1
        // 传递的参数从0到1
        @Override
        public float getInterpolation(float input) {
            // Input 0 gives sin(-π/2)+1 = 0, so the view starts at the full offset. At input 0.7
            // the sine term is sin(1.5π) = -1 with factor 2^-7, giving about 0.992, a slight
            // undershoot after the first overshoot.
            return (float) (Math.pow(2, -10 * input) * Math.sin((input - 0.175f) * (2 * Math.PI) / 0.7f) + 1);
        }
    }
}
