/*
 * Wraps the pay-type list row layout, whose LinearLayout root holds two images and a label, and
 * exposes those views as final fields. Either inflate overload ends in bind, which looks up each
 * child by ID and builds the object only once all are found, so callers get either a full set of
 * non-null views or an exception.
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

public final class RvItemPayTypeWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind casts the root view itself here rather than looking up a child.
   */
  @NonNull
  public final LinearLayout itemParent;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvPayType;

  private RvItemPayTypeWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemParent, @NonNull ImageView ivPayType,
      @NonNull ImageView ivSelect, @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.itemParent = itemParent;
    this.ivPayType = ivPayType;
    this.ivSelect = ivSelect;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPayTypeWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPayTypeWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent's layout params apply without attaching;
    // attaching is then done by hand, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.rv_item_pay_type_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemPayTypeWhiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    LinearLayout itemParent = (LinearLayout) rootView;

    int id;
    // Lookups run in this order, and the first missing ID leaves the block with id still naming
    // it, which the code after the block turns into a resource name for the message.
    missingId: {
      id = R.id.iv_pay_type;
      ImageView ivPayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPayType == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      return new RvItemPayTypeWhiteBinding((LinearLayout) rootView, itemParent, ivPayType, ivSelect,
          tvPayType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
