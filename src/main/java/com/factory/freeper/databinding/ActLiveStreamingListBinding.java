/*
 * Holds typed handles to the live-streaming list screen: title bar, included search box binding,
 * three image buttons, a create container, a tab layout and a view pager. It also offers static
 * factories to inflate or bind that layout. Overloads without a component forward to their
 * deprecated twins with the default component. Those twins call ViewDataBinding.inflateInternal
 * with the layout id, or ViewDataBinding.bind for an existing view.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.factory.freeper.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Data-binding base for act_live_streaming_list. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class ActLiveStreamingListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout idRelTitle;

  /**
   * A nested binding object rather than a view. The search box's own views are reached through its
   * fields, and its root through getRoot.
   */
  @NonNull
  public final IncBaseEditSearchBinding incTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivSwitchColumn;

  @NonNull
  public final RelativeLayout relCreate;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Every field is assigned exactly once here. ActLiveStreamingListBindingImpl passes 1 as
   * _localFieldCount so that incTitle can be watched.
   */
  protected ActLiveStreamingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout idRelTitle,
      IncBaseEditSearchBinding incTitle,
      ImageView ivBack,
      ImageView ivMy,
      ImageView ivSwitchColumn,
      RelativeLayout relCreate,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRelTitle = idRelTitle;
    this.incTitle = incTitle;
    this.ivBack = ivBack;
    this.ivMy = ivMy;
    this.ivSwitchColumn = ivSwitchColumn;
    this.relCreate = relCreate;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActLiveStreamingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLiveStreamingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<ActLiveStreamingListBinding>inflateInternal(inflater, R.layout.act_live_streaming_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActLiveStreamingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLiveStreamingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied to the new root.
    return ViewDataBinding.<ActLiveStreamingListBinding>inflateInternal(inflater, R.layout.act_live_streaming_list, null, false, component);
  }

  public static ActLiveStreamingListBinding bind(@NonNull View view) {
    // Uses the default component to wrap an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLiveStreamingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from act_live_streaming_list.
    return (ActLiveStreamingListBinding)bind(component, view, R.layout.act_live_streaming_list);
  }
}
