/*
 * Notifies when the item at a given index of a wheel is clicked.
 */
package com.factory.freeper.common.citypicker.wheel;

public interface OnWheelClickedListener {
    void onItemClicked(WheelView wheel, int itemIndex);
}
