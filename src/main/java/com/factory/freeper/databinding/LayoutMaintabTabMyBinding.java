/*
 * Binds the personal entry of the bottom tab bar, whose root is an AnimFrameLayout, holding its
 * icon, the linMy container, the mapBubble text and the tab label as fields. Both inflate
 * overloads inflate the layout and give the root to bind. bind looks up the four children in order
 * and throws on the first absent one, so every field of a built binding is set.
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

import com.factory.framework.ui.AnimFrameLayout;
import com.factory.freeper.R;

public final class LayoutMaintabTabMyBinding implements ViewBinding {
  @NonNull
  private final AnimFrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout linMy;

  @NonNull
  public final TextView mapBubble;

  @NonNull
  public final TextView tvTabText;

  private LayoutMaintabTabMyBinding(@NonNull AnimFrameLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout linMy, @NonNull TextView mapBubble, @NonNull TextView tvTabText) {
    this.rootView = rootView;
    this.icon = icon;
    this.linMy = linMy;
    this.mapBubble = mapBubble;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public AnimFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaintabTabMyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaintabTabMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below through addView, so a
    // non-null parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_maintab_tab_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaintabTabMyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break reports that child; with icon and linMy
    // present but mapBubble absent, the message names mapBubble.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linMy;
      LinearLayout linMy = ViewBindings.findChildViewById(rootView, id);
      if (linMy == null) {
        break missingId;
      }

      id = R.id.mapBubble;
      TextView mapBubble = ViewBindings.findChildViewById(rootView, id);
      if (mapBubble == null) {
        break missingId;
      }

      id = R.id.tvTabText;
      TextView tvTabText = ViewBindings.findChildViewById(rootView, id);
      if (tvTabText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is an AnimFrameLayout.
      return new LayoutMaintabTabMyBinding((AnimFrameLayout) rootView, icon, linMy, mapBubble,
          tvTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
