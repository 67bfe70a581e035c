/*
 * Holds typed references to the shopping-tab layout's AnimFrameLayout root, its icon and its map
 * bubble, so callers never look them up by id again. Both inflate methods end in bind, which finds
 * each required child and either builds the binding or throws naming the view that is missing.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.AnimFrameLayout;
import com.factory.freeper.R;

public final class LayoutMaintabTabShoppingBinding implements ViewBinding {
  @NonNull
  private final AnimFrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView mapBubble;

  private LayoutMaintabTabShoppingBinding(@NonNull AnimFrameLayout rootView,
      @NonNull ImageView icon, @NonNull TextView mapBubble) {
    this.rootView = rootView;
    this.icon = icon;
    this.mapBubble = mapBubble;
  }

  @Override
  @NonNull
  public AnimFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaintabTabShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the view unattached, so the caller must add getRoot() to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaintabTabShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the layout's own root rather than the parent. Attaching happens
    // on the next line, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_maintab_tab_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaintabTabShoppingBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so a break names the first view not found: if icon is
    // present but mapBubble is absent, the message carries the resource name of R.id.mapBubble.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mapBubble;
      TextView mapBubble = ViewBindings.findChildViewById(rootView, id);
      if (mapBubble == null) {
        break missingId;
      }

      // The root must be an AnimFrameLayout, or this cast throws ClassCastException.
      return new LayoutMaintabTabShoppingBinding((AnimFrameLayout) rootView, icon, mapBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
