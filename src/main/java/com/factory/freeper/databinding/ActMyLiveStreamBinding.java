/*
 * Gives typed access to the act_my_live_stream layout, whose binding declares no view fields. Only
 * the root is reachable, through the base class. The inflate overloads without a component forward
 * to their deprecated twins with the default component. Those twins call
 * ViewDataBinding.inflateInternal with the layout id, and the bind overloads go through
 * ViewDataBinding.bind the same way.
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
 * Data-binding base for act_my_live_stream. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class ActMyLiveStreamBinding extends ViewDataBinding {
  /**
   * Only passes the arguments to ViewDataBinding, because there are no views to store.
   */
  protected ActMyLiveStreamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActMyLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMyLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root.
    return ViewDataBinding.<ActMyLiveStreamBinding>inflateInternal(inflater, R.layout.act_my_live_stream, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMyLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied.
    return ViewDataBinding.<ActMyLiveStreamBinding>inflateInternal(inflater, R.layout.act_my_live_stream, null, false, component);
  }

  public static ActMyLiveStreamBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyLiveStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from act_my_live_stream.
    return (ActMyLiveStreamBinding)bind(component, view, R.layout.act_my_live_stream);
  }
}
