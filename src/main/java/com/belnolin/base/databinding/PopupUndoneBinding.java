/*
 * Declares the binding for the popup_undone layout and exposes its parent RelativeLayout and call
 * TextView as final fields set once in the constructor. Each static inflate and bind overload ends
 * in a library call with that layout and a binding component. The shorter forms fill in
 * DataBindingUtil's default component, and inflate(inflater) also passes a null parent without
 * attaching.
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

import com.belnolin.base.R;

public abstract class PopupUndoneBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvCall;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields, and the two
   * views must come from an inflated popup_undone tree.
   */
  protected PopupUndoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlParent, TextView tvCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlParent = rlParent;
    this.tvCall = tvCall;
  }

  @NonNull
  public static PopupUndoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupUndoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupUndoneBinding>inflateInternal(inflater, R.layout.popup_undone, root, attachToRoot, component);
  }

  @NonNull
  public static PopupUndoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupUndoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupUndoneBinding>inflateInternal(inflater, R.layout.popup_undone, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated popup_undone layout, and the library's result
   * is cast to this type.
   */
  public static PopupUndoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupUndoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupUndoneBinding)bind(component, view, R.layout.popup_undone);
  }
}
