package com.belnolin.base.animation.interpolator;

/**
 * Property interpolator.
 * 此接口继承于IInterpolator,定义了八种插值模式.
 * T是泛型
 *
 */
public interface PropertyInterpolator<T> extends IInterpolator {

    /**
     * Add a linear interpolator
     *
     * @return This object for chaining
     */
    T linear();


    /**
     * Add a accelerate interpolator
     *
     * @return This object for chaining
     */
    T accelerate();


    /**
     * Add a decelerate interpolator
     *
     * @return This object for chaining
     */
    T decelerate();


    /**
     * Add a accelerate_decelerate interpolator
     *
     * @return This object for chaining
     */
    T accelerateDecelerate();


    /**
     * Add a anticipate interpolator
     *
     * @return This object for chaining
     */
    T anticipate();

    /**
     * Add a overshoot interpolator
     *
     * @return This object for chaining
     */
    T overshoot();


    /**
     * Add a anticipate_overshoot interpolator
     *
     * @return This object for chaining
     */
    T anticipateOvershoot();


    /**
     * Add a bounce interpolator
     *
     * @return This object for chaining
     */
    T bounce();
}
