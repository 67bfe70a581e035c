/*
 * Holds typed handles to the act_red_envepote_list layout: an included common-list binding and two
 * text views. It also offers static factories to inflate or bind that layout. Overloads without a
 * component forward to their deprecated twins with the default component. Those twins call
 * ViewDataBinding.inflateInternal with the layout id, or ViewDataBinding.bind for an existing
 * view.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnolin.base.databinding.LayoutCommonListBinding;
import com.factory.freeper.R;

/**
 * Data-binding base for act_red_envepote_list. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class ActRedEnvepoteListBinding extends ViewDataBinding {
  /**
   * A nested binding of type LayoutCommonListBinding rather than a view. The list's own views are
   * reached through its fields.
   */
  @NonNull
  public final LayoutCommonListBinding rvLayout;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTotalMsg;

  /**
   * The subclass passes these in order, and each is stored once.
   */
  protected ActRedEnvepoteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonListBinding rvLayout,
      TextView tvLine,
      TextView tvTotalMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLayout = rvLayout;
    this.tvLine = tvLine;
    this.tvTotalMsg = tvTotalMsg;
  }

  @NonNull
  public static ActRedEnvepoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRedEnvepoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<ActRedEnvepoteListBinding>inflateInternal(inflater, R.layout.act_red_envepote_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActRedEnvepoteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRedEnvepoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied.
    return ViewDataBinding.<ActRedEnvepoteListBinding>inflateInternal(inflater, R.layout.act_red_envepote_list, null, false, component);
  }

  public static ActRedEnvepoteListBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRedEnvepoteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from act_red_envepote_list.
    return (ActRedEnvepoteListBinding)bind(component, view, R.layout.act_red_envepote_list);
  }
}
