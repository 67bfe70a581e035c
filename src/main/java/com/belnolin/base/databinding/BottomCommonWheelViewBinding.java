/*
 * Abstract data binding for the bottom wheel view layout, exposing a cancel TextView, a confirm
 * TextView and a WheelView. Every static entry point ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.bottom_common_wheel_view. Those calls return the concrete
 * subclass for that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.belnolin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnolin.base.R;
import com.contrarywind.view.WheelView;

public abstract class BottomCommonWheelViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelView wheelView;

  /**
   * The subclass passes in the views it mapped from the root, along with the count of observed
   * fields it tracks.
   */
  protected BottomCommonWheelViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wheelView = wheelView;
  }

  @NonNull
  public static BottomCommonWheelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overload still routes through the deprecated one, with the default
    // component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomCommonWheelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, and the binding for the inflated layout is
    // still returned.
    return ViewDataBinding.<BottomCommonWheelViewBinding>inflateInternal(inflater, R.layout.bottom_common_wheel_view, root, attachToRoot, component);
  }

  @NonNull
  public static BottomCommonWheelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomCommonWheelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root that has no parent layout params.
    return ViewDataBinding.<BottomCommonWheelViewBinding>inflateInternal(inflater, R.layout.bottom_common_wheel_view, null, false, component);
  }

  public static BottomCommonWheelViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomCommonWheelViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from this layout, because the binding class is
    // chosen by the layout id.
    return (BottomCommonWheelViewBinding)bind(component, view, R.layout.bottom_common_wheel_view);
  }
}
