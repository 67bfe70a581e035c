/*
 * Declares the data-binding holder for the pop_share layout: a LinearLayout parent and three text
 * views, tvCancel, tvWx and tvWxFriend. Each inflate and bind overload passes R.layout.pop_share
 * to ViewDataBinding's helpers and casts the result to this type. The non-deprecated overloads
 * pass DataBindingUtil's default component.
 */
package com.belnolin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnolin.base.R;

public abstract class PopShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlParent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxFriend;

  /**
   * Protected, so only a concrete subclass instantiates it. The views arrive already resolved, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected PopShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlParent, TextView tvCancel, TextView tvWx, TextView tvWxFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlParent = rlParent;
    this.tvCancel = tvCancel;
    this.tvWx = tvWx;
    this.tvWxFriend = tvWxFriend;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which the deprecated overload hands to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding registered for
    // pop_share.
    return ViewDataBinding.<PopShareBinding>inflateInternal(inflater, R.layout.pop_share, root, attachToRoot, component);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<PopShareBinding>inflateInternal(inflater, R.layout.pop_share, null, false, component);
  }

  public static PopShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to the pop_share layout.
    return (PopShareBinding)bind(component, view, R.layout.pop_share);
  }
}
