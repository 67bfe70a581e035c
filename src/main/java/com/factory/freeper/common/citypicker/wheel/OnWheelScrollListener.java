/*
 * Reports when a wheel starts scrolling and when it finishes.
 */
package com.factory.freeper.common.citypicker.wheel;

public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);
    void onScrollingFinished(WheelView wheel);
}
