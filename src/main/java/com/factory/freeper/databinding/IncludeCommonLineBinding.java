/*
 * Abstract data-binding entry point for include_common_line, which exposes no child view fields.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.include_common_line, and the object returned there is the concrete subclass that
 * holds the views. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one.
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

/**
 * Data-binding base for include_common_line. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class IncludeCommonLineBinding extends ViewDataBinding {
  protected IncludeCommonLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is how many observable fields the subclass watches;
    // IncludeCommonLineBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeCommonLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeCommonLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCommonLineBinding>inflateInternal(inflater, R.layout.include_common_line, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCommonLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeCommonLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the new view detached, so the caller must add it to a parent
    // itself.
    return ViewDataBinding.<IncludeCommonLineBinding>inflateInternal(inflater, R.layout.include_common_line, null, false, component);
  }

  public static IncludeCommonLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCommonLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from include_common_line
    // for the cast to hold.
    return (IncludeCommonLineBinding)bind(component, view, R.layout.include_common_line);
  }
}
