/*
 * Declares the data-binding holder for the pop_phone layout, exposing its RelativeLayout parent,
 * phone RecyclerView and title text as fields set in the constructor. Every inflate and bind
 * overload funnels into ViewDataBinding's helpers with R.layout.pop_phone. The non-deprecated
 * overloads supply DataBindingUtil's default component. The type is abstract, so the instance
 * those helpers return is a concrete subclass; this type fixes only the fields and entry points.
 */
package com.belnolin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolin.base.R;

public abstract class PopPhoneBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RecyclerView rvPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; it is forwarded
   * unchanged to ViewDataBinding.
   */
  protected PopPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlParent, RecyclerView rvPhone, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlParent = rlParent;
    this.rvPhone = rvPhone;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so the result is the binding registered
    // for this layout, cast to PopPhoneBinding.
    return ViewDataBinding.<PopPhoneBinding>inflateInternal(inflater, R.layout.pop_phone, root, attachToRoot, component);
  }

  @NonNull
  public static PopPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<PopPhoneBinding>inflateInternal(inflater, R.layout.pop_phone, null, false, component);
  }

  public static PopPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated pop_phone layout; ViewDataBinding.bind
    // looks up the binding for that layout id.
    return (PopPhoneBinding)bind(component, view, R.layout.pop_phone);
  }
}
