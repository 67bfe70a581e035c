/*
 * Binds the main entry of the bottom tab bar, rooted in an AnimFrameLayout, exposing just its icon
 * and mapBubble text. Each inflate overload creates the tree and passes the root to bind. bind
 * finds both children, icon first, and throws naming the first one missing.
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

public final class LayoutMaintabTabMainBinding implements ViewBinding {
  @NonNull
  private final AnimFrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView mapBubble;

  private LayoutMaintabTabMainBinding(@NonNull AnimFrameLayout rootView, @NonNull ImageView icon,
      @NonNull TextView mapBubble) {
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
  public static LayoutMaintabTabMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied; the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaintabTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done below by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_maintab_tab_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaintabTabMainBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the exception text holds the full resource name of
    // whichever child failed, icon being checked before mapBubble.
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

      // A root that is not an AnimFrameLayout makes this cast throw ClassCastException.
      return new LayoutMaintabTabMainBinding((AnimFrameLayout) rootView, icon, mapBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
