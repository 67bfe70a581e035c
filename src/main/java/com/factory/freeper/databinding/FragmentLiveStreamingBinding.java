/*
 * Binds R.layout.fragment_live_streaming, a screen with a tab strip over a view pager plus an
 * icon, a create area and a title, to typed fields. Callers inflate it, optionally into a parent,
 * or bind an already inflated root. Both paths converge on ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, defaulting to DataBindingUtil's component. The
 * concrete subclass locates the views and supplies them.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.factory.freeper.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Data-binding base for fragment_live_streaming. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class FragmentLiveStreamingBinding extends ViewDataBinding {
  /**
   * Comes from slot 1, the view with id ivMy.
   */
  @NonNull
  public final ImageView ivMy;

  /**
   * Comes from slot 2, the view with id relCreate.
   */
  @NonNull
  public final RelativeLayout relCreate;

  /**
   * Comes from slot 3, the view with id tabLayout.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Comes from slot 4, the view with id title.
   */
  @NonNull
  public final TextView title;

  /**
   * Comes from slot 5, the view with id viewPager.
   */
  @NonNull
  public final ViewPager viewPager;

  protected FragmentLiveStreamingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMy,
      RelativeLayout relCreate,
      TabLayout tabLayout,
      TextView title,
      ViewPager viewPager) {
    // The subclass passes 0 as the local field count, so the base class tracks no observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMy = ivMy;
    this.relCreate = relCreate;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentLiveStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root. Either way root shapes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveStreamingBinding>inflateInternal(inflater, R.layout.fragment_live_streaming, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the view has no parent and no parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentLiveStreamingBinding>inflateInternal(inflater, R.layout.fragment_live_streaming, null, false, component);
  }

  public static FragmentLiveStreamingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveStreamingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_live_streaming inflation.
    return (FragmentLiveStreamingBinding)bind(component, view, R.layout.fragment_live_streaming);
  }
}
