/*
 * Abstract binding for the act_apply_add_group layout, holding its root RelativeLayout, the
 * validation EditText and three text views as final fields. The static inflate and bind overloads
 * all resolve to the base class with the act_apply_add_group layout ID. Where no component is
 * given, DataBindingUtil.getDefaultComponent() is used. The views arrive through the protected
 * constructor, which the concrete subclass calls.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;

public abstract class ActApplyAddGroupBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout box;

  @NonNull
  public final EditText etValidate;

  @NonNull
  public final TextView tvGroupNameTip;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTip;

  /**
   * The argument order is box, etValidate, tvGroupNameTip, tvSend, tvTip; a subclass must pass its
   * slots in this order.
   */
  protected ActApplyAddGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout box, EditText etValidate, TextView tvGroupNameTip, TextView tvSend,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box = box;
    this.etValidate = etValidate;
    this.tvGroupNameTip = tvGroupNameTip;
    this.tvSend = tvSend;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActApplyAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActApplyAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID fixes which view tree is built; root and attachToRoot go through to the
    // library untouched.
    return ViewDataBinding.<ActApplyAddGroupBinding>inflateInternal(inflater, R.layout.act_apply_add_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActApplyAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActApplyAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree without a parent, so the result is never attached.
    return ViewDataBinding.<ActApplyAddGroupBinding>inflateInternal(inflater, R.layout.act_apply_add_group, null, false, component);
  }

  public static ActApplyAddGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActApplyAddGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base class returns the binding for act_apply_add_group, the ID passed
    // here.
    return (ActApplyAddGroupBinding)bind(component, view, R.layout.act_apply_add_group);
  }
}
