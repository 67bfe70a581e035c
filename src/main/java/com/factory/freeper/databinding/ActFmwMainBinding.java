package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;

/**
 * Data-binding base for act_fmw_main. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class ActFmwMainBinding extends ViewDataBinding {
  protected ActFmwMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActFmwMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFmwMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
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
    return ViewDataBinding.<ActFmwMainBinding>inflateInternal(inflater, R.layout.act_fmw_main, null, false, component);
  }

  public static ActFmwMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFmwMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActFmwMainBinding)bind(component, view, R.layout.act_fmw_main);
  }
}
