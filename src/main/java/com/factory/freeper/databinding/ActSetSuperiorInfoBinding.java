/*
 * Binds the three required child views of the act_set_superior_info layout to typed fields. Both
 * inflate overloads inflate the layout and pass its root to bind, which looks up each child by id.
 * The constructor is private, so every instance comes from bind and holds non-null views. If any
 * child is missing, bind throws rather than returning a partial binding.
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
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public final class ActSetSuperiorInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final MaterialEditText mletContent;

  @NonNull
  public final TextView tvConfirm;

  private ActSetSuperiorInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScan,
      @NonNull MaterialEditText mletContent, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivScan = ivScan;
    this.mletContent = mletContent;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSetSuperiorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSetSuperiorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, so the call returns the inflated
    // root and not the parent. The parent still supplies layout params, and attaching is done in
    // the next step.
    View root = inflater.inflate(R.layout.act_set_superior_info, parent, false);
    // Parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSetSuperiorInfoBinding bind(@NonNull View rootView) {
    // When a lookup fails, id holds the missing view's id for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so if several views are absent the
      // message names the earliest, for example ivScan.
      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.mletContent;
      MaterialEditText mletContent = ViewBindings.findChildViewById(rootView, id);
      if (mletContent == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActSetSuperiorInfoBinding((LinearLayout) rootView, ivScan, mletContent,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
