/*
 * Exposes the close and icon images and the name and submit texts of fragment_buy_digital as typed
 * fields. Every static factory resolves through ViewDataBinding using
 * R.layout.fragment_buy_digital, so the binding class is chosen from the layout, not from the
 * caller. Forms that take no component substitute DataBindingUtil.getDefaultComponent().
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;

/**
 * Data-binding base for fragment_buy_digital. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class FragmentBuyDigitalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView submit;

  /**
   * The view arguments arrive in the same order as the slots FragmentBuyDigitalBindingImpl fills:
   * close, icon, name, submit.
   */
  protected FragmentBuyDigitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close,
      ImageView icon,
      TextView name,
      TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.icon = icon;
    this.name = name;
    this.submit = submit;
  }

  @NonNull
  public static FragmentBuyDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuyDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and attachment to inflateInternal, which returns the binding tied to the
    // inflated root.
    return ViewDataBinding.<FragmentBuyDigitalBinding>inflateInternal(inflater, R.layout.fragment_buy_digital, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuyDigitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuyDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches getRoot() where needed.
    return ViewDataBinding.<FragmentBuyDigitalBinding>inflateInternal(inflater, R.layout.fragment_buy_digital, null, false, component);
  }

  public static FragmentBuyDigitalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyDigitalBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from fragment_buy_digital, since the cast expects the binding
    // the library maps to that layout id.
    return (FragmentBuyDigitalBinding)bind(component, view, R.layout.fragment_buy_digital);
  }
}
