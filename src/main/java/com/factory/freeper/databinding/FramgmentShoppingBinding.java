/*
 * Binds the framgment_shopping layout with plain view binding. inflate creates the tree, and bind
 * finds ivBack, myOrder and topLayout under the root, returning an immutable holder only when all
 * three exist. Otherwise bind throws a NullPointerException naming the first missing id in lookup
 * order.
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
 * View binding for framgment_shopping.
 */
public final class FramgmentShoppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView myOrder;

  @NonNull
  public final LinearLayout topLayout;

  private FramgmentShoppingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView myOrder, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.myOrder = myOrder;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but attaches only through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.framgment_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgmentShoppingBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception below can name the id that failed.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.myOrder;
      TextView myOrder = ViewBindings.findChildViewById(rootView, id);
      if (myOrder == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout.
      return new FramgmentShoppingBinding((LinearLayout) rootView, ivBack, myOrder, topLayout);
    }
    // Example: if ivBack is found and myOrder is not, id holds R.id.myOrder and its resource name
    // is added to the message; topLayout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
