/*
 * Notifies when a wheel's selected index moves from oldValue to newValue.
 */
package com.factory.freeper.common.citypicker.wheel;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
