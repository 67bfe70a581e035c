/*
 * Gives typed access to the two views of the pop_up_menu_community_detail layout, a
 * DrawLineTextview and a TextView, and offers static factories that inflate that layout or bind a
 * view already built from it. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to its twin. Each inflate path ends in
 * ViewDataBinding.inflateInternal with the layout id, and each bind path ends in the base bind, so
 * all factories share two library calls.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.framework.ui.DrawLineTextview;
import com.factory.freeper.R;

public abstract class PopUpMenuCommunityDetailBinding extends ViewDataBinding {
  @NonNull
  public final DrawLineTextview publishNotice;

  @NonNull
  public final TextView share;

  /**
   * Only the concrete binding calls this; it passes the views already found in the layout, and
   * _localFieldCount goes unchanged to the base class.
   */
  protected PopUpMenuCommunityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawLineTextview publishNotice, TextView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publishNotice = publishNotice;
    this.share = share;
  }

  @NonNull
  public static PopUpMenuCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false, because with true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpMenuCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; component is handed through to the library as
    // given, and null is allowed.
    return ViewDataBinding.<PopUpMenuCommunityDetailBinding>inflateInternal(inflater, R.layout.pop_up_menu_community_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PopUpMenuCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpMenuCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the view has no parent layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<PopUpMenuCommunityDetailBinding>inflateInternal(inflater, R.layout.pop_up_menu_community_detail, null, false, component);
  }

  public static PopUpMenuCommunityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUpMenuCommunityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is asked for a binding of this layout id, and the result is cast, so view must
    // come from pop_up_menu_community_detail.
    return (PopUpMenuCommunityDetailBinding)bind(component, view, R.layout.pop_up_menu_community_detail);
  }
}
