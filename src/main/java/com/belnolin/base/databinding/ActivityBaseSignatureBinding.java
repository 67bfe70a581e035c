/*
 * Abstract binding for the activity_base_signature layout. It exposes toolbar widgets, a
 * container, a RelativeLayout root and two ViewStub proxies, but no subtitle or wallet view. The
 * protected constructor only stores the views it receives. The static inflate and bind methods
 * supply DataBindingUtil's default component and call inflateInternal or bind with
 * R.layout.activity_base_signature, casting the result to this type.
 */
package com.belnolin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.belnolin.base.R;

public abstract class ActivityBaseSignatureBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Deferred view: its binding is null until the wrapped ViewStub is inflated.
   */
  @NonNull
  public final ViewStubProxy vsErrorRefresh;

  /**
   * Also deferred; read getBinding only after inflating the stub.
   */
  @NonNull
  public final ViewStubProxy vsLoading;

  protected ActivityBaseSignatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, ImageView ivBack, ImageView ivMenu,
      RelativeLayout llRoot, Toolbar toolBar, TextView toolbarTitle, ViewStubProxy vsErrorRefresh,
      ViewStubProxy vsLoading) {
    // The local field count sizes the observed-field table; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.llRoot = llRoot;
    this.toolBar = toolBar;
    this.toolbarTitle = toolbarTitle;
    this.vsErrorRefresh = vsErrorRefresh;
    this.vsLoading = vsLoading;
  }

  @NonNull
  public static ActivityBaseSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityBaseSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseSignatureBinding>inflateInternal(inflater, R.layout.activity_base_signature, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityBaseSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ActivityBaseSignatureBinding>inflateInternal(inflater, R.layout.activity_base_signature, null, false, component);
  }

  public static ActivityBaseSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityBaseSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_base_signature layout.
    return (ActivityBaseSignatureBinding)bind(component, view, R.layout.activity_base_signature);
  }
}
