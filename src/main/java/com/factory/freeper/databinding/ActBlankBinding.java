/*
 * Abstract binding for the act_blank layout whose only exposed view is the root RelativeLayout,
 * held as box. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind casts what the base class bind returns for the
 * act_blank layout ID. Calls without a component use DataBindingUtil.getDefaultComponent().
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;

public abstract class ActBlankBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout box;

  /**
   * box is the single view the layout exposes; the subclass passes it in.
   */
  protected ActBlankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout box) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box = box;
  }

  @NonNull
  public static ActBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to the library; the view tree comes from act_blank.
    return ViewDataBinding.<ActBlankBinding>inflateInternal(inflater, R.layout.act_blank, root, attachToRoot, component);
  }

  @NonNull
  public static ActBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and never attached.
    return ViewDataBinding.<ActBlankBinding>inflateInternal(inflater, R.layout.act_blank, null, false, component);
  }

  public static ActBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBlankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActBlankBinding)bind(component, view, R.layout.act_blank);
  }
}
