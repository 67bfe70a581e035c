/*
 * Exposes the cancel and optText TextViews, the optLayout LinearLayout and the relationTitle
 * TextView of fragment_realtion_opt as public final fields. Static factories inflate that layout
 * or bind an existing view. Component-less overloads fetch DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones, which pass R.layout.fragment_realtion_opt to
 * ViewDataBinding. The returned object is the concrete subclass for this layout.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;

/**
 * Data-binding base for fragment_realtion_opt. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class FragmentRealtionOptBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  /**
   * This is the one field typed LinearLayout; the rest are TextView.
   */
  @NonNull
  public final LinearLayout optLayout;

  @NonNull
  public final TextView optText;

  @NonNull
  public final TextView relationTitle;

  /**
   * Views arrive in field order, and a subclass must pass them in this order for each to reach its
   * field.
   */
  protected FragmentRealtionOptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel,
      LinearLayout optLayout,
      TextView optText,
      TextView relationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.optLayout = optLayout;
    this.optText = optText;
    this.relationTitle = relationTitle;
  }

  @NonNull
  public static FragmentRealtionOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRealtionOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root becomes the parent of the inflated tree.
    return ViewDataBinding.<FragmentRealtionOptBinding>inflateInternal(inflater, R.layout.fragment_realtion_opt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRealtionOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRealtionOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places getRoot() in its container.
    return ViewDataBinding.<FragmentRealtionOptBinding>inflateInternal(inflater, R.layout.fragment_realtion_opt, null, false, component);
  }

  public static FragmentRealtionOptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealtionOptBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from fragment_realtion_opt.
    return (FragmentRealtionOptBinding)bind(component, view, R.layout.fragment_realtion_opt);
  }
}
