/*
 * Wraps layout_loading_empty_community and exposes its root LinearLayout as emptyCommunity. Either
 * inflate overload inflates without attaching, adds the root to the parent if asked, then calls
 * bind. bind needs no child lookups, because the only exposed view is the root itself.
 */
package com.belnolin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnolin.base.R;

public final class LayoutLoadingEmptyCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyCommunity;

  private LayoutLoadingEmptyCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyCommunity) {
    this.rootView = rootView;
    this.emptyCommunity = emptyCommunity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingEmptyCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and has no layout params supplied
    // by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingEmptyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_empty_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingEmptyCommunityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // emptyCommunity and rootView end up as one object, so changes made through either field
    // affect the same view.
    LinearLayout emptyCommunity = (LinearLayout) rootView;

    return new LayoutLoadingEmptyCommunityBinding((LinearLayout) rootView, emptyCommunity);
  }
}
