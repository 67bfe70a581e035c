/*
 * Abstract binding for the act_base_wallet_login layout that exposes no child views, only the root
 * held by ViewDataBinding. Each inflate overload builds the layout through
 * ViewDataBinding.inflateInternal, and each bind overload delegates to the base class bind with
 * the same layout ID. Overloads lacking a component pass DataBindingUtil.getDefaultComponent().
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;

public abstract class ActBaseWalletLoginBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout gives this class no fields to fill.
   */
  protected ActBaseWalletLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActBaseWalletLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActBaseWalletLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach choice go straight through; the tree comes from act_base_wallet_login.
    return ViewDataBinding.<ActBaseWalletLoginBinding>inflateInternal(inflater, R.layout.act_base_wallet_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActBaseWalletLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActBaseWalletLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays unattached.
    return ViewDataBinding.<ActBaseWalletLoginBinding>inflateInternal(inflater, R.layout.act_base_wallet_login, null, false, component);
  }

  public static ActBaseWalletLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBaseWalletLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActBaseWalletLoginBinding)bind(component, view, R.layout.act_base_wallet_login);
  }
}
