/*
 * Binds the live entry of the bottom tab bar, whose root is an AnimFrameLayout, exposing its icon,
 * the linLive container, the mapBubble text and the tab label. Both inflate overloads inflate the
 * layout and hand its root to bind. bind resolves the four children in a fixed order and throws on
 * the first one absent, so a constructed binding always has every view.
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

public final class LayoutMaintabTabLiveBinding implements ViewBinding {
  @NonNull
  private final AnimFrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout linLive;

  @NonNull
  public final TextView mapBubble;

  @NonNull
  public final TextView tvTabText;

  private LayoutMaintabTabLiveBinding(@NonNull AnimFrameLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout linLive, @NonNull TextView mapBubble, @NonNull TextView tvTabText) {
    this.rootView = rootView;
    this.icon = icon;
    this.linLive = linLive;
    this.mapBubble = mapBubble;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public AnimFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaintabTabLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent applies no container layout params; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaintabTabLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the addView below does any attaching, which
    // makes a non-null parent required when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_maintab_tab_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaintabTabLiveBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the child not found; a layout
    // missing linLive reports linLive, since icon was checked first.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linLive;
      LinearLayout linLive = ViewBindings.findChildViewById(rootView, id);
      if (linLive == null) {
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

      // This cast throws ClassCastException if the layout's root is not an AnimFrameLayout.
      return new LayoutMaintabTabLiveBinding((AnimFrameLayout) rootView, icon, linLive, mapBubble,
          tvTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
