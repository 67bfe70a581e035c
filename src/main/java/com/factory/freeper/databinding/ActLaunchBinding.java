/*
 * Binding type for the act_launch layout, which exposes no views as fields. It serves only to
 * inflate that layout or to wrap an existing one, with the root reachable through the
 * ViewDataBinding base class. The inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which load R.layout.act_launch.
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

public abstract class ActLaunchBinding extends ViewDataBinding {
  protected ActLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActLaunchBinding>inflateInternal(inflater, R.layout.act_launch, root, attachToRoot, component);
  }

  @NonNull
  public static ActLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is not added to any view
    // group.
    return ViewDataBinding.<ActLaunchBinding>inflateInternal(inflater, R.layout.act_launch, null, false, component);
  }

  @NonNull
  public static ActLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from act_launch, since the binding class is chosen by that
    // layout id.
    return (ActLaunchBinding)bind(component, view, R.layout.act_launch);
  }
}
