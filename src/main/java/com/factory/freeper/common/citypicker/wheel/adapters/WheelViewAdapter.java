/*
 * Contract for giving a wheel its item views, reusing convertView, with an empty-item view and
 * registration of data-change observers.
 */
package com.factory.freeper.common.citypicker.wheel.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
  View getEmptyItem(View convertView, ViewGroup parent);

  View getItem(int index, View convertView, ViewGroup parent);

  int getItemsCount();

  void registerDataSetObserver(DataSetObserver observer);

  void unregisterDataSetObserver(DataSetObserver observer);
}
