/*
 * Abstract binding for the act_check_socket_connect layout. It declares no view fields and only
 * offers static factories. The inflate overloads that take no component pass DataBindingUtil's
 * default component to their counterparts, and those call inflateInternal with
 * R.layout.act_check_socket_connect. The bind methods bind an existing view against that same
 * layout and cast the result to this type.
 */
package com.belnolin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnolin.base.R;

public abstract class ActCheckSocketConnectBinding extends ViewDataBinding {

  protected ActCheckSocketConnectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActCheckSocketConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActCheckSocketConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters, and the inflated view is
    // returned without being added to it.
    return ViewDataBinding.<ActCheckSocketConnectBinding>inflateInternal(inflater, R.layout.act_check_socket_connect, root, attachToRoot, component);
  }

  @NonNull
  public static ActCheckSocketConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActCheckSocketConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached and the caller must add it to a
    // container itself.
    return ViewDataBinding.<ActCheckSocketConnectBinding>inflateInternal(inflater, R.layout.act_check_socket_connect, null, false, component);
  }

  public static ActCheckSocketConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActCheckSocketConnectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an act_check_socket_connect layout.
    return (ActCheckSocketConnectBinding)bind(component, view, R.layout.act_check_socket_connect);
  }
}
