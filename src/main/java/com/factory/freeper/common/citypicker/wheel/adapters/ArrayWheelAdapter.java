/*
 * Wheel adapter backed by a List that shows each element as text.
 */
package com.factory.freeper.common.citypicker.wheel.adapters;

import android.content.Context;

import java.util.List;

public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {
  private List<T> items;

  public ArrayWheelAdapter(Context context, List<T> items) {
    super(context);
    this.items = items;
  }
  @Override
  public CharSequence getItemText(int index) {
    // An index out of range gives null instead of throwing. CharSequence items are returned as
    // they are, and all others go through toString.
    if (index >= 0 && index < items.size()) {
      T item = items.get(index);
      if (item instanceof CharSequence) {
        return (CharSequence) item;
      }
      return item.toString();
    }
    return null;
  }
  @Override
  public int getItemsCount() {
    return items.size();
  }
}
