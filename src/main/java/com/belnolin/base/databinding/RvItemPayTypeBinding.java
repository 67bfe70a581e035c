/*
 * Binds the rv_item_pay_type layout by hand. inflate creates the tree without attaching it, adds
 * it to parent if asked, and passes it to bind. bind finds the two ImageViews and the TextView by
 * id and throws if any is absent. The root must be a LinearLayout, since it is cast and used both
 * as getRoot() and as itemParent.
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

public final class RvItemPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemParent;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvPayType;

  private RvItemPayTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemParent,
      @NonNull ImageView ivPayType, @NonNull ImageView ivSelect, @NonNull TextView tvPayType) {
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
  public static RvItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent, so no parent layout parameters are applied to its
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemPayTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first and sits outside any id check, so a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view error.
      LinearLayout itemParent = (LinearLayout) rootView;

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

      return new RvItemPayTypeBinding((LinearLayout) rootView, itemParent, ivPayType, ivSelect,
          tvPayType);
    }
    // id still holds the last id tried, for example tv_pay_type when only that lookup failed, and
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
