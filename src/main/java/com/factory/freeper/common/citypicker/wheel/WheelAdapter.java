/*
 * Supplies a wheel's items as strings, with their count and maximum length.
 */
package com.factory.freeper.common.citypicker.wheel;

public interface WheelAdapter {
  String getItem(int index);
  int getItemsCount();
  int getMaximumLength();
}
