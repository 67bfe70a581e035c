package com.belnolin.base.animation.interpolator;

import com.belnolin.base.animation.CircularRevealAnimator;

/**
 * Circular reveal interpolator.
 * 此接口继承于IInterpolator,定义了圆形揭示动画的三种插值模式.
 *
 */
public interface CircularRevealInterpolator extends IInterpolator {
    /**
     * Add a linear interpolator
     *
     * @return This object for chaining
     */
    public CircularRevealAnimator linear();

    /**
     * Add a accelerate interpolator
     *
     * @return This object for chaining
     */
    public CircularRevealAnimator accelerate();

    /**
     * Add a decelerate interpolator
     *
     * @return This object for chaining
     */
    public CircularRevealAnimator decelerate();
}
