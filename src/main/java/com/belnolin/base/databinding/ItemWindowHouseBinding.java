/*
 * Holds typed references to the views of the item_window_house layout, so callers can reach the
 * name text and the selection image without repeated lookups. Either inflate overload creates the
 * layout and hands its root to bind. bind looks up each required child by id and builds the
 * immutable holder. bind can also be used on its own for a view that was inflated elsewhere.
 */
package com.belnolin.base.databinding;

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

import com.belnolin.base.R;

public final class ItemWindowHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout object as rootView, because bind casts the root into both fields, so the
   * layout's root is itself the item parent.
   */
  @NonNull
  public final LinearLayout itemParent;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  private ItemWindowHouseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemParent,
      @NonNull ImageView ivSelect, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemParent = itemParent;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWindowHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWindowHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards lets the parent supply layout
    // params while root stays the returned view; when attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.item_window_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWindowHouseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    LinearLayout itemParent = (LinearLayout) rootView;

    int id;
    // Lookups run in field order, so if iv_select is missing the error names it even when tv_name
    // is missing too; id holds the last id tried whenever the block is left early.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemWindowHouseBinding((LinearLayout) rootView, itemParent, ivSelect, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
