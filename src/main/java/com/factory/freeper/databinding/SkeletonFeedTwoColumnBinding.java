/*
 * Binds the skeleton_feed_two_column layout, which exposes only its LinearLayout root and no child
 * views. Both inflate overloads end in bind, which checks only that a root was passed in.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.factory.freeper.R;

public final class SkeletonFeedTwoColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SkeletonFeedTwoColumnBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonFeedTwoColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonFeedTwoColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off for the inflate call and done by hand, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_feed_two_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonFeedTwoColumnBinding bind(@NonNull View rootView) {
    // Rejects a null root even though the parameter is marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new SkeletonFeedTwoColumnBinding((LinearLayout) rootView);
  }
}
