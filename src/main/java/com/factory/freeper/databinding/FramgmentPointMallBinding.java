/*
 * Binds the framgment_point_mall layout with plain view binding. inflate builds the view tree, and
 * bind looks up five child views by id and wraps them, with the root, in an immutable holder. bind
 * stops at the first absent view and raises a NullPointerException naming that id's resource.
 * Callers therefore get either a complete binding or an exception. getRoot exposes the root
 * LinearLayout.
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
 * View binding for framgment_point_mall.
 */
public final class FramgmentPointMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hot;

  @NonNull
  public final TextView newest;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView priceIcon;

  @NonNull
  public final TextView select;

  private FramgmentPointMallBinding(@NonNull LinearLayout rootView, @NonNull TextView hot, @NonNull TextView newest, @NonNull TextView price, @NonNull ImageView priceIcon, @NonNull TextView select) {
    this.rootView = rootView;
    this.hot = hot;
    this.newest = newest;
    this.price = price;
    this.priceIcon = priceIcon;
    this.select = select;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgmentPointMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so layout params from the XML root are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgmentPointMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params for the root from
    // parent; attachment then happens only through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.framgment_point_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgmentPointMallBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it still holds the id that was
    // not found.
    int id;
    missingId: {
      id = R.id.hot;
      // findChildViewById searches the children of rootView, not rootView itself.
      TextView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.newest;
      TextView newest = ViewBindings.findChildViewById(rootView, id);
      if (newest == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceIcon;
      ImageView priceIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceIcon == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new FramgmentPointMallBinding((LinearLayout) rootView, hot, newest, price, priceIcon, select);
    }
    // Example: if hot and newest are found but price is not, id equals R.id.price, and the message
    // ends with that id's resource name in package:type/entry form; priceIcon and select are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
