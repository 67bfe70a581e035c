/*
 * Holds typed references to the six child views of the cell_main_digital_row_item layout, plus its
 * LinearLayout root. inflate builds the view tree and passes its root to bind, and bind can also
 * be called directly on an existing tree. bind looks up icon, name, price, priceDesc, priceH and
 * rank in that order and throws at the first one that is absent, so a returned binding never has a
 * null field.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.freeper.R;

/**
 * View binding for cell_main_digital_row_item.
 */
public final class CellMainDigitalRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceDesc;

  @NonNull
  public final TextView priceH;

  @NonNull
  public final TextView rank;

  private CellMainDigitalRowItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView price, @NonNull TextView priceDesc, @NonNull TextView priceH, @NonNull TextView rank) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.price = price;
    this.priceDesc = priceDesc;
    this.priceH = priceH;
    this.rank = rank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMainDigitalRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMainDigitalRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent only supplies layout params.
    // Attaching is done below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_main_digital_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMainDigitalRowItemBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the id of the lookup that returned null. For example, it is
    // R.id.priceH when the first four views are found but priceH is not.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceDesc;
      TextView priceDesc = ViewBindings.findChildViewById(rootView, id);
      if (priceDesc == null) {
        break missingId;
      }

      id = R.id.priceH;
      TextView priceH = ViewBindings.findChildViewById(rootView, id);
      if (priceH == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all six children
      // were found.
      return new CellMainDigitalRowItemBinding((LinearLayout) rootView, icon, name, price, priceDesc, priceH, rank);
    }
    // The message uses the resource name rather than the raw integer, so the failing view can be
    // identified from a log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
