/*
 * Item-entry animation that fades a view in while lifting it by its root view's height to its
 * resting place. Both parts run over 450 ms.
 */
package com.belnolin.base.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.chad.library.adapter.base.animation.BaseAnimation;

/**
 * description: 自定义动画3
 *      淡入并从下向上滑入
 *
 */
public class CustomAnimation3 implements BaseAnimation {
    @Override
    public Animator[] animators(View view) {
        Animator alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        alpha.setDuration(450);
        // For example, a 1920-pixel-high root starts the item 1920 px below its final spot.
        Animator trasY = ObjectAnimator.ofFloat(view, "translationY", view.getRootView().getHeight(), 0);

        trasY.setDuration(450);

        // 由快到慢：逐渐减速
        trasY.setInterpolator(new DecelerateInterpolator(1.2f));

        // The alpha keeps the default accelerate-decelerate curve. The slide decelerates with
        // factor 1.2, slightly stronger than the plain decelerate curve's factor of 1.
        return new Animator[]{alpha, trasY
        };

    }
}
