/*
 * Abstract data-binding entry point for include_title_contact, exposing five title-bar views: two
 * ImageViews, two LinearLayouts and a TextView. The concrete subclass passes the views to the
 * protected constructor, which stores each in a final field once. The inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.include_title_contact, and those lacking a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;

/**
 * Data-binding base for include_title_contact. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class IncludeTitleContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddUser;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical order of field name, not layout order;
   * IncludeTitleContactBindingImpl maps them from its array, so ivAddUser comes from slot 5 while
   * linTitle comes from slot 1.
   */
  protected IncludeTitleContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddUser,
      ImageView ivBack,
      LinearLayout linTitle,
      LinearLayout searchBox,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddUser = ivAddUser;
    this.ivBack = ivBack;
    this.linTitle = linTitle;
    this.searchBox = searchBox;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeTitleContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // supplies layout params.
    return ViewDataBinding.<IncludeTitleContactBinding>inflateInternal(inflater, R.layout.include_title_contact, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTitleContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the view detached, so the caller must add it to a parent.
    return ViewDataBinding.<IncludeTitleContactBinding>inflateInternal(inflater, R.layout.include_title_contact, null, false, component);
  }

  public static IncludeTitleContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitleContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeTitleContactBinding)bind(component, view, R.layout.include_title_contact);
  }
}
