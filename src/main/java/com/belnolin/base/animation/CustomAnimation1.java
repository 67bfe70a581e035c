/*
 * Item-entry animation that shrinks a view from 1.3 times to its own size on both axes while
 * fading it in from fully transparent.
 */
package com.belnolin.base.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.chad.library.adapter.base.animation.BaseAnimation;

public class CustomAnimation1 implements BaseAnimation {
    /**
     * Scaling happens about the view's pivot, by default its center, so the item shrinks toward
     * its middle.
     */
    @Override
    public Animator[] animators(View view) {
        // 由大到小：在y轴上，放大1.3f倍后又恢复自身大小
        Animator scaleY = ObjectAnimator.ofFloat(view,
                "scaleY", 1.3f, 1f);
        // 由大到小：在X轴上，放大1.3f倍后又恢复自身大小
        Animator scaleX = ObjectAnimator.ofFloat(view,
                "scaleX", 1.3f, 1f);
        // 逐显：从透明到不透明
        Animator alpha = ObjectAnimator.ofFloat(view,
                "alpha", 0f, 1f);
        // All three animators share 350 ms, so the fade and both scales end together.
        scaleY.setDuration(350);
        scaleX.setDuration(350);
        alpha.setDuration(350);
        // 由快到慢：逐渐减速
        scaleY.setInterpolator(new DecelerateInterpolator());
        // Only the two scale animators decelerate. The alpha animator keeps ObjectAnimator's
        // default accelerate-decelerate curve.
        scaleX.setInterpolator(new DecelerateInterpolator());

        return new Animator[]{scaleY, scaleX, alpha};

    }
}
