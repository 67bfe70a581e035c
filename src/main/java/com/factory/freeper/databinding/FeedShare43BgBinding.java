/*
 * Gives typed access to feed_share_43_bg: an image view plus an included logo layout, which is
 * exposed through its own binding class. The inflate and bind factories all pass the layout id to
 * ViewDataBinding, which creates or looks up the binding for that tree. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.framework.ui.FixAspectRatioImageView;
import com.factory.freeper.R;

/**
 * Data-binding base for feed_share_43_bg. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class FeedShare43BgBinding extends ViewDataBinding {
  @NonNull
  public final FixAspectRatioImageView imageFeed;

  /**
   * The included layout appears as a ViewLayoutPhotoSaveLogoBinding, so its child views are
   * reached through logo rather than through fields here.
   */
  @NonNull
  public final ViewLayoutPhotoSaveLogoBinding logo;

  protected FeedShare43BgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FixAspectRatioImageView imageFeed,
      ViewLayoutPhotoSaveLogoBinding logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFeed = imageFeed;
    this.logo = logo;
  }

  @NonNull
  public static FeedShare43BgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedShare43BgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and attaches as root and attachToRoot direct, then returns the binding of the new
    // tree.
    return ViewDataBinding.<FeedShare43BgBinding>inflateInternal(inflater, R.layout.feed_share_43_bg, root, attachToRoot, component);
  }

  @NonNull
  public static FeedShare43BgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedShare43BgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attachment leaves the tree detached. Add getRoot() to a parent before it
    // is shown.
    return ViewDataBinding.<FeedShare43BgBinding>inflateInternal(inflater, R.layout.feed_share_43_bg, null, false, component);
  }

  public static FeedShare43BgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedShare43BgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from feed_share_43_bg, or the library builds a binding for a different
    // layout and this cast fails.
    return (FeedShare43BgBinding)bind(component, view, R.layout.feed_share_43_bg);
  }
}
