/*
 * Gives typed access to the six DrawLineTextview items of the pop_up_menu_feed layout: delete,
 * hide, report, share, toTop and tvCreatePoster. Static factories either inflate that layout or
 * bind a view already built from it. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to its twin. Each inflate path ends in
 * ViewDataBinding.inflateInternal and each bind path ends in the base bind, both given
 * R.layout.pop_up_menu_feed.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.framework.ui.DrawLineTextview;
import com.factory.freeper.R;

public abstract class PopUpMenuFeedBinding extends ViewDataBinding {
  @NonNull
  public final DrawLineTextview delete;

  @NonNull
  public final DrawLineTextview hide;

  @NonNull
  public final DrawLineTextview report;

  @NonNull
  public final DrawLineTextview share;

  @NonNull
  public final DrawLineTextview toTop;

  @NonNull
  public final DrawLineTextview tvCreatePoster;

  /**
   * The constructor takes the views in alphabetical order of their fields, so callers must pass
   * them in exactly that order; two views in swapped places would both pass the cast but land in
   * the wrong fields.
   */
  protected PopUpMenuFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawLineTextview delete, DrawLineTextview hide, DrawLineTextview report,
      DrawLineTextview share, DrawLineTextview toTop, DrawLineTextview tvCreatePoster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.hide = hide;
    this.report = report;
    this.share = share;
    this.toTop = toTop;
    this.tvCreatePoster = tvCreatePoster;
  }

  @NonNull
  public static PopUpMenuFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false, because with true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpMenuFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopUpMenuFeedBinding>inflateInternal(inflater, R.layout.pop_up_menu_feed, root, attachToRoot, component);
  }

  @NonNull
  public static PopUpMenuFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpMenuFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the view somewhere itself.
    return ViewDataBinding.<PopUpMenuFeedBinding>inflateInternal(inflater, R.layout.pop_up_menu_feed, null, false, component);
  }

  public static PopUpMenuFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUpMenuFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from pop_up_menu_feed, whose id the base bind is given.
    return (PopUpMenuFeedBinding)bind(component, view, R.layout.pop_up_menu_feed);
  }
}
