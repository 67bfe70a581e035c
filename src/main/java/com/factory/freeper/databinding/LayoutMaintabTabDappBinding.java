/*
 * Binds the dapp entry of the bottom tab bar, rooted in an AnimFrameLayout, holding its icon, the
 * linDapp container, the mapBubble text and the tab label as fields. Both inflate overloads
 * inflate the layout and give the root to bind. bind resolves the four children in a fixed order
 * and throws on the first one not found, so every field of a built binding is set.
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

public final class LayoutMaintabTabDappBinding implements ViewBinding {
  @NonNull
  private final AnimFrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout linDapp;

  @NonNull
  public final TextView mapBubble;

  @NonNull
  public final TextView tvTabText;

  private LayoutMaintabTabDappBinding(@NonNull AnimFrameLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout linDapp, @NonNull TextView mapBubble, @NonNull TextView tvTabText) {
    this.rootView = rootView;
    this.icon = icon;
    this.linDapp = linDapp;
    this.mapBubble = mapBubble;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public AnimFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaintabTabDappBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaintabTabDappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the parent just supplies layout params; the optional addView below
    // attaches, so a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_maintab_tab_dapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaintabTabDappBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break reports exactly that child; a tree missing
    // tvTabText passes the first three lookups and names tvTabText.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linDapp;
      LinearLayout linDapp = ViewBindings.findChildViewById(rootView, id);
      if (linDapp == null) {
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

      // The root must be an AnimFrameLayout, or this cast throws ClassCastException.
      return new LayoutMaintabTabDappBinding((AnimFrameLayout) rootView, icon, linDapp, mapBubble,
          tvTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
