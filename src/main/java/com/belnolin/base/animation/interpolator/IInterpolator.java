package com.belnolin.base.animation.interpolator;

/**
 * Interpolator.
 *
 */
public interface IInterpolator {
    // 由PropertyInterpolator和CircularRevealInterpolator继承
}
