/*
 * Binds the info entry of the bottom tab bar, rooted in an AnimFrameLayout, exposing only its icon
 * and mapBubble text. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up the two children, icon first, and throws if either is absent.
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

public final class LayoutMaintabTabInfoBinding implements ViewBinding {
  @NonNull
  private final AnimFrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView mapBubble;

  private LayoutMaintabTabInfoBinding(@NonNull AnimFrameLayout rootView, @NonNull ImageView icon,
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
  public static LayoutMaintabTabInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaintabTabInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches on request, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_maintab_tab_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaintabTabInfoBinding bind(@NonNull View rootView) {
    int id;
    // Because id holds the ID of the lookup in progress, a missing icon is reported before
    // mapBubble is ever searched, and a missing mapBubble is reported only after icon was found.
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

      // The cast throws ClassCastException unless the inflated root is an AnimFrameLayout.
      return new LayoutMaintabTabInfoBinding((AnimFrameLayout) rootView, icon, mapBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
