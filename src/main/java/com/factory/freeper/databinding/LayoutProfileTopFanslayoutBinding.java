/*
 * Binds a FrameLayout-rooted strip for follow and fans counts: two count TextViews, two
 * LinearLayouts and a DrawLineLinearLayout. inflate builds and optionally attaches the tree, then
 * bind resolves the five children in the order fansCount, fansLayout, followCount,
 * followFansLayout, followLayout. The binding is returned only when every child is found;
 * otherwise the first absent one is named in a NullPointerException. The fields are final, so a
 * binding always points at the views of the tree it was built from.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.DrawLineLinearLayout;
import com.factory.freeper.R;

public final class LayoutProfileTopFanslayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fansCount;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final DrawLineLinearLayout followFansLayout;

  @NonNull
  public final LinearLayout followLayout;

  private LayoutProfileTopFanslayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView fansCount, @NonNull LinearLayout fansLayout,
      @NonNull TextView followCount, @NonNull DrawLineLinearLayout followFansLayout,
      @NonNull LinearLayout followLayout) {
    this.rootView = rootView;
    this.fansCount = fansCount;
    this.fansLayout = fansLayout;
    this.followCount = followCount;
    this.followFansLayout = followFansLayout;
    this.followLayout = followLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileTopFanslayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the strip detached, with no parent to derive layout params from; the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileTopFanslayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only as a source of layout params, so the returned view is the strip's
    // own root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_profile_top_fanslayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileTopFanslayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it identifies the failing view: a
    // missing followCount, for example, leaves id at R.id.followCount after fansCount and
    // fansLayout were found.
    int id;
    missingId: {
      id = R.id.fansCount;
      TextView fansCount = ViewBindings.findChildViewById(rootView, id);
      if (fansCount == null) {
        break missingId;
      }

      id = R.id.fansLayout;
      LinearLayout fansLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansLayout == null) {
        break missingId;
      }

      id = R.id.followCount;
      TextView followCount = ViewBindings.findChildViewById(rootView, id);
      if (followCount == null) {
        break missingId;
      }

      id = R.id.followFansLayout;
      DrawLineLinearLayout followFansLayout = ViewBindings.findChildViewById(rootView, id);
      if (followFansLayout == null) {
        break missingId;
      }

      id = R.id.followLayout;
      LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutProfileTopFanslayoutBinding((FrameLayout) rootView, fansCount, fansLayout,
          followCount, followFansLayout, followLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and the resource name, so a missing view is reported by
    // name rather than by number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
