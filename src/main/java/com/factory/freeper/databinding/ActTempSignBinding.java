/*
 * Declares a single TextView field for the act_temp_sign layout on top of ViewDataBinding, with
 * inflate and bind factories that pass that layout's id to ViewDataBinding's entry points.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one.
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

import com.factory.freeper.R;

public abstract class ActTempSignBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTest;

  protected ActTempSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTest = tvTest;
  }

  @NonNull
  public static ActTempSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params; the view is added to it only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTempSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActTempSignBinding>inflateInternal(inflater, R.layout.act_temp_sign, parent, attachToParent, component);
  }

  @NonNull
  public static ActTempSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTempSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is returned detached.
    return ViewDataBinding.<ActTempSignBinding>inflateInternal(inflater, R.layout.act_temp_sign, null, false, component);
  }

  public static ActTempSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTempSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from act_temp_sign.
    return (ActTempSignBinding)bind(component, view, R.layout.act_temp_sign);
  }
}
