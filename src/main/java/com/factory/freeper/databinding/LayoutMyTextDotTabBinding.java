/*
 * Holds typed references to a tab layout under a RelativeLayout root: a title TextView, the
 * ScaleLayout wrapping it by name, a hint TextView and a dot View. The inflate methods build the
 * view tree and hand it to bind. bind looks up the four children in a fixed order and either
 * returns a binding or throws for the first one it cannot find.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.freeper.R;
import com.google.android.material.tabs.ScaleLayout;

public final class LayoutMyTextDotTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View tabDot;

  @NonNull
  public final TextView tabHint;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final ScaleLayout tabTitleScaleLayout;

  private LayoutMyTextDotTabBinding(@NonNull RelativeLayout rootView, @NonNull View tabDot,
      @NonNull TextView tabHint, @NonNull TextView tabTitle,
      @NonNull ScaleLayout tabTitleScaleLayout) {
    this.rootView = rootView;
    this.tabDot = tabDot;
    this.tabHint = tabHint;
    this.tabTitle = tabTitle;
    this.tabTitleScaleLayout = tabTitleScaleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyTextDotTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflater has no parent to build layout params from and
    // the root's own layout attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyTextDotTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the params the parent would give while
    // returning the tab's own root; an attach request with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_my_text_dot_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyTextDotTabBinding bind(@NonNull View rootView) {
    // Lookups run tab_dot, tab_hint, tab_title and then tab_title_scale_layout. findChildViewById
    // searches only below rootView, so the root carrying one of these ids would not satisfy the
    // lookup.
    int id;
    missingId: {
      id = R.id.tab_dot;
      View tabDot = ViewBindings.findChildViewById(rootView, id);
      if (tabDot == null) {
        break missingId;
      }

      id = R.id.tab_hint;
      TextView tabHint = ViewBindings.findChildViewById(rootView, id);
      if (tabHint == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tab_title_scale_layout;
      ScaleLayout tabTitleScaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleScaleLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutMyTextDotTabBinding((RelativeLayout) rootView, tabDot, tabHint, tabTitle,
          tabTitleScaleLayout);
    }
    // Reached only through a break. getResourceName turns the int id left in id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
