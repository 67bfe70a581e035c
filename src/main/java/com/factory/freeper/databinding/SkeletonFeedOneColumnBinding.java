/*
 * Binds the skeleton_feed_one_column layout, whose root is a LinearLayout, and exposes its
 * avatarView and topPart children. Both inflate overloads end in bind. bind looks up each required
 * child in turn and throws if one is missing.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.freeper.R;

public final class SkeletonFeedOneColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avatarView;

  @NonNull
  public final LinearLayout topPart;

  private SkeletonFeedOneColumnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avatarView, @NonNull LinearLayout topPart) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.topPart = topPart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonFeedOneColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonFeedOneColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching turned off, so parent serves only for layout params, and the view is
    // then added explicitly; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_feed_one_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonFeedOneColumnBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view. For example, if avatarView is found but topPart is not, id equals R.id.topPart.
    missingId: {
      id = R.id.avatarView;
      TextView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.topPart;
      LinearLayout topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SkeletonFeedOneColumnBinding((LinearLayout) rootView, avatarView, topPart);
    }
    // The message uses the resource name, not the number, to identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
