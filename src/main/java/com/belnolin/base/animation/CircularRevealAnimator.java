package com.belnolin.base.animation;

/**
 * Circular reveal animator returned by the CircularRevealInterpolator chain methods; nothing in
 * the app builds or runs one.
 */
public class CircularRevealAnimator {
}
