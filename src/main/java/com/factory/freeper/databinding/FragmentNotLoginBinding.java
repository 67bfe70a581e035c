/*
 * Exposes the box RelativeLayout and the tvTitle TextView of fragment_not_login as public final
 * fields. Static factories inflate that layout or bind to an already inflated view. The shorter
 * overloads look up DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones,
 * which pass R.layout.fragment_not_login to ViewDataBinding.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;

/**
 * Data-binding base for fragment_not_login. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class FragmentNotLoginBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout box;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order, box then tvTitle, matches slots 1 and 2 in the subclass.
   */
  protected FragmentNotLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout box,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box = box;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the returned binding's root is already a child of root.
    return ViewDataBinding.<FragmentNotLoginBinding>inflateInternal(inflater, R.layout.fragment_not_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Used when no parent is known; the caller attaches getRoot() itself.
    return ViewDataBinding.<FragmentNotLoginBinding>inflateInternal(inflater, R.layout.fragment_not_login, null, false, component);
  }

  public static FragmentNotLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_not_login for the cast to hold.
    return (FragmentNotLoginBinding)bind(component, view, R.layout.fragment_not_login);
  }
}
