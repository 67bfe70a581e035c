/*
 * Binds the cell_layout_black_text layout, whose root is itself the only view. That single
 * TextView is exposed both by getRoot and as the text field.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.factory.freeper.R;

public final class CellLayoutBlackTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private CellLayoutBlackTextBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLayoutBlackTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLayoutBlackTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_layout_black_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLayoutBlackTextBinding bind(@NonNull View rootView) {
    // There is no child lookup in this binding, so the only failure check is a null root, reported
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast to TextView twice, so text and rootView end up as the same object. A root
    // of another type throws ClassCastException.
    TextView text = (TextView) rootView;

    return new CellLayoutBlackTextBinding((TextView) rootView, text);
  }
}
