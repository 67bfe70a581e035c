/*
 * Inflates or wraps the select-token list item layout, whose LinearLayout root is also exposed as
 * linSelectTokenBox, and keeps references to its icon and currency unit views. Both inflate
 * overloads end in bind. bind looks up ivIcon and tvCurrencyUnit in that order and throws naming
 * the first absent one.
 */
package com.tencent.qcloud.tuicore.databinding;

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

import com.tencent.qcloud.tuicore.R;

public final class ItemSelectTokenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The same object as the private root, because bind passes the root view for both.
   */
  @NonNull
  public final LinearLayout linSelectTokenBox;

  @NonNull
  public final TextView tvCurrencyUnit;

  private ItemSelectTokenBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout linSelectTokenBox, @NonNull TextView tvCurrencyUnit) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.linSelectTokenBox = linSelectTokenBox;
    this.tvCurrencyUnit = tvCurrencyUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the item root is returned; when attachToParent is true the
    // root is added below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_select_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTokenBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Taken from the root by cast, between the two lookups, so it has no missing check; a
      // non-LinearLayout root throws ClassCastException.
      LinearLayout linSelectTokenBox = (LinearLayout) rootView;

      id = R.id.tvCurrencyUnit;
      TextView tvCurrencyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyUnit == null) {
        break missingId;
      }

      return new ItemSelectTokenBinding((LinearLayout) rootView, ivIcon, linSelectTokenBox,
          tvCurrencyUnit);
    }
    // id is R.id.ivIcon if the icon was absent, else R.id.tvCurrencyUnit, since only those two ids
    // are ever assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
