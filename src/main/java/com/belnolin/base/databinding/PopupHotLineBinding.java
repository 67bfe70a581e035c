/*
 * Gives typed access to the parent container and the call and cancel texts of the popup_hot_line
 * layout. A binding is obtained by inflating that layout or by binding a view that already exists.
 * Each public factory substitutes DataBindingUtil's default component and calls a deprecated
 * overload. That overload hands the popup_hot_line id to the library, which constructs the
 * concrete subclass through the protected constructor.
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

public abstract class PopupHotLineBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCancel;

  /**
   * The subclass passes its located views in the order rlParent, tvCall, tvCancel, and each one is
   * stored once in a final field.
   */
  protected PopupHotLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlParent, TextView tvCall, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlParent = rlParent;
    this.tvCall = tvCall;
    this.tvCancel = tvCancel;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only contributes
   * layout parameters.
   */
  @NonNull
  public static PopupHotLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHotLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupHotLineBinding>inflateInternal(inflater, R.layout.popup_hot_line, root, attachToRoot, component);
  }

  /**
   * Uses no parent at all, so the caller must place the returned root view itself.
   */
  @NonNull
  public static PopupHotLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHotLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupHotLineBinding>inflateInternal(inflater, R.layout.popup_hot_line, null, false, component);
  }

  /**
   * The view must have been inflated from popup_hot_line for the cast in the overload below to
   * hold.
   */
  @NonNull
  public static PopupHotLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHotLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupHotLineBinding)bind(component, view, R.layout.popup_hot_line);
  }
}
