package com.factory.freeper.common.citypicker.wheel.adapters;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wheel adapter that shows each item as text. Items come from a custom layout (setItemResource) with
 * the text placed in the TextView of setItemTextResource, or from a plain centred TextView when no
 * layout is set.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
  protected final Context context;
  private final LayoutInflater inflater;
  private final DataSetObservable observable = new DataSetObservable();
  private int itemResourceId;
  private int itemTextResourceId;

  protected AbstractWheelTextAdapter(Context context) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
  }

  /** The text shown for the item at index, or null when there is none. */
  public abstract CharSequence getItemText(int index);

  public void setItemResource(int itemResourceId) {
    this.itemResourceId = itemResourceId;
  }

  public void setItemTextResource(int itemTextResourceId) {
    this.itemTextResourceId = itemTextResourceId;
  }

  @Override
  public View getItem(int index, View convertView, ViewGroup parent) {
    if (index < 0 || index >= getItemsCount()) {
      return null;
    }
    View view = convertView != null ? convertView : newItemView(parent);
    TextView text = textView(view);
    if (text != null) {
      CharSequence s = getItemText(index);
      text.setText(s == null ? "" : s);
    }
    return view;
  }

  @Override
  public View getEmptyItem(View convertView, ViewGroup parent) {
    View view = convertView != null ? convertView : newItemView(parent);
    TextView text = textView(view);
    if (text != null) {
      text.setText("");
    }
    return view;
  }

  private View newItemView(ViewGroup parent) {
    if (itemResourceId != 0) {
      return inflater.inflate(itemResourceId, parent, false);
    }
    TextView text = new TextView(context);
    text.setGravity(Gravity.CENTER);
    text.setTextSize(15);
    text.setSingleLine();
    return text;
  }

  private TextView textView(View view) {
    if (itemTextResourceId != 0) {
      View v = view.findViewById(itemTextResourceId);
      if (v instanceof TextView) {
        return (TextView) v;
      }
    }
    return view instanceof TextView ? (TextView) view : null;
  }

  @Override
  public void registerDataSetObserver(DataSetObserver observer) {
    observable.registerObserver(observer);
  }

  @Override
  public void unregisterDataSetObserver(DataSetObserver observer) {
    observable.unregisterObserver(observer);
  }

  /** Tells the wheels showing this adapter that its items changed. */
  protected void notifyDataChangedEvent() {
    observable.notifyChanged();
  }
}
