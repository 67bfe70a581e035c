/*
 * Declares typed fields for the act_switch_language layout's six RelativeLayout and six ImageView
 * children on top of ViewDataBinding. Every inflate and bind overload ends in a ViewDataBinding
 * entry point called with this layout's id, and the result is cast or typed back to this class.
 * Overloads without a component argument substitute DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;

public abstract class ActSwitchLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEn;

  @NonNull
  public final ImageView ivJa;

  @NonNull
  public final ImageView ivKr;

  @NonNull
  public final ImageView ivTr;

  @NonNull
  public final ImageView ivZh;

  @NonNull
  public final ImageView ivZhFt;

  @NonNull
  public final RelativeLayout relEn;

  @NonNull
  public final RelativeLayout relJa;

  @NonNull
  public final RelativeLayout relKr;

  @NonNull
  public final RelativeLayout relTr;

  @NonNull
  public final RelativeLayout relZh;

  @NonNull
  public final RelativeLayout relZhFt;

  /**
   * Fields are assigned exactly as passed, so their non-null guarantee depends on the subclass
   * supplying a view for each one.
   */
  protected ActSwitchLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEn, ImageView ivJa, ImageView ivKr, ImageView ivTr, ImageView ivZh,
      ImageView ivZhFt, RelativeLayout relEn, RelativeLayout relJa, RelativeLayout relKr,
      RelativeLayout relTr, RelativeLayout relZh, RelativeLayout relZhFt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEn = ivEn;
    this.ivJa = ivJa;
    this.ivKr = ivKr;
    this.ivTr = ivTr;
    this.ivZh = ivZh;
    this.ivZhFt = ivZhFt;
    this.relEn = relEn;
    this.relJa = relJa;
    this.relKr = relKr;
    this.relTr = relTr;
    this.relZh = relZh;
    this.relZhFt = relZhFt;
  }

  @NonNull
  public static ActSwitchLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component from DataBindingUtil in place of an explicit one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSwitchLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and binds it; parent and attachToParent behave as in
    // LayoutInflater.
    return ViewDataBinding.<ActSwitchLanguageBinding>inflateInternal(inflater, R.layout.act_switch_language, parent, attachToParent, component);
  }

  @NonNull
  public static ActSwitchLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSwitchLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no container layout params.
    return ViewDataBinding.<ActSwitchLanguageBinding>inflateInternal(inflater, R.layout.act_switch_language, null, false, component);
  }

  public static ActSwitchLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSwitchLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_switch_language, since the base bind chooses
    // the binding by layout id.
    return (ActSwitchLanguageBinding)bind(component, view, R.layout.act_switch_language);
  }
}
