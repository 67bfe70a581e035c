/*
 * Binds the community entry of the bottom tab bar, whose root is an AnimFrameLayout, and exposes
 * its icon, the linCommunity container, the mapBubble text and the tab label. Each inflate
 * overload inflates the layout and passes the root to bind. bind looks the four children up in
 * order and throws as soon as one is missing, so a binding only exists with all views present.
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

public final class LayoutMaintabTabCommunityBinding implements ViewBinding {
  @NonNull
  private final AnimFrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout linCommunity;

  @NonNull
  public final TextView mapBubble;

  @NonNull
  public final TextView tvTabText;

  private LayoutMaintabTabCommunityBinding(@NonNull AnimFrameLayout rootView,
      @NonNull ImageView icon, @NonNull LinearLayout linCommunity, @NonNull TextView mapBubble,
      @NonNull TextView tvTabText) {
    this.rootView = rootView;
    this.icon = icon;
    this.linCommunity = linCommunity;
    this.mapBubble = mapBubble;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public AnimFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaintabTabCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params; attaching getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaintabTabCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_maintab_tab_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaintabTabCommunityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so the exception names the first absent child; with
    // icon missing, linCommunity and later children are never searched and icon is reported.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linCommunity;
      LinearLayout linCommunity = ViewBindings.findChildViewById(rootView, id);
      if (linCommunity == null) {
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

      // Casting fails with ClassCastException if the inflated root is not an AnimFrameLayout.
      return new LayoutMaintabTabCommunityBinding((AnimFrameLayout) rootView, icon, linCommunity,
          mapBubble, tvTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
