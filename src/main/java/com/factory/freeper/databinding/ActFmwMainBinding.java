/*
 * Base binding for the act_fmw_main layout. It exposes the content FrameLayout, the tab bar
 * LinearLayout and a nested binding for each of the five tabs. The inflate and bind factories all
 * go through ViewDataBinding with that layout, and the ones without a component argument fill in
 * DataBindingUtil's default component. A subclass supplies the view instances through the
 * protected constructor, which assigns each field once.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;

/**
 * Data-binding base for act_fmw_main: the fragment container, the tab bar and its five tabs.
 */
public abstract class ActFmwMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final LinearLayout tabwidget;

  @NonNull
  public final LayoutMaintabTabChatBinding mainTab1;

  @NonNull
  public final LayoutMaintabTabLiveBinding mainTab2;

  @NonNull
  public final LayoutMaintabTabCommunityBinding mainTab3;

  @NonNull
  public final LayoutMaintabTabDappBinding mainTab4;

  @NonNull
  public final LayoutMaintabTabMyBinding mainTab5;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observed fields. The remaining
   * arguments are stored as given.
   */
  protected ActFmwMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tabcontent, LinearLayout tabwidget, LayoutMaintabTabChatBinding mainTab1, LayoutMaintabTabLiveBinding mainTab2, LayoutMaintabTabCommunityBinding mainTab3, LayoutMaintabTabDappBinding mainTab4, LayoutMaintabTabMyBinding mainTab5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabcontent = tabcontent;
    this.tabwidget = tabwidget;
    this.mainTab1 = mainTab1;
    this.mainTab2 = mainTab2;
    this.mainTab3 = mainTab3;
    this.mainTab4 = mainTab4;
    this.mainTab5 = mainTab5;
  }

  @NonNull
  public static ActFmwMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFmwMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_fmw_main and returns its binding. When attachToRoot is false, the root is used
    // only for layout params.
    return ViewDataBinding.<ActFmwMainBinding>inflateInternal(inflater, R.layout.act_fmw_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActFmwMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFmwMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActFmwMainBinding>inflateInternal(inflater, R.layout.act_fmw_main, null, false, component);
  }

  public static ActFmwMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFmwMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated act_fmw_main view. The cast assumes the view comes from that
    // layout.
    return (ActFmwMainBinding)bind(component, view, R.layout.act_fmw_main);
  }
}
