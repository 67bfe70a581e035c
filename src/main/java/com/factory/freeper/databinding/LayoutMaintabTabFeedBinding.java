/*
 * Binds the feed entry of the bottom tab bar, whose root is an AnimFrameLayout, exposing its icon,
 * the linFmwHome container, the mapBubble text and the tab label. Each inflate overload creates
 * the tree and hands its root to bind. bind finds the four children in order and throws on the
 * first one missing, so a binding never holds a partial set of views.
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

public final class LayoutMaintabTabFeedBinding implements ViewBinding {
  @NonNull
  private final AnimFrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout linFmwHome;

  @NonNull
  public final TextView mapBubble;

  @NonNull
  public final TextView tvTabText;

  private LayoutMaintabTabFeedBinding(@NonNull AnimFrameLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout linFmwHome, @NonNull TextView mapBubble, @NonNull TextView tvTabText) {
    this.rootView = rootView;
    this.icon = icon;
    this.linFmwHome = linFmwHome;
    this.mapBubble = mapBubble;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public AnimFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaintabTabFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied, and the caller adds getRoot()
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaintabTabFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to generate layout params; attaching is done below by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_maintab_tab_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaintabTabFeedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the error names the first failing child; with linFmwHome
    // absent, icon passes and linFmwHome's resource name appears in the message.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linFmwHome;
      LinearLayout linFmwHome = ViewBindings.findChildViewById(rootView, id);
      if (linFmwHome == null) {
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

      // ClassCastException results if the layout's root is not an AnimFrameLayout.
      return new LayoutMaintabTabFeedBinding((AnimFrameLayout) rootView, icon, linFmwHome,
          mapBubble, tvTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
