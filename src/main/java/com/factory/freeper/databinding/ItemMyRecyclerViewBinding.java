/*
 * Abstract data-binding entry point for item_my_recycler_view, exposing an ImageView (ivIcon) and
 * a TextView (tvName). ItemMyRecyclerViewBindingImpl passes the two views to the protected
 * constructor, which stores each in a final field once. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_my_recycler_view, and
 * those lacking a component use DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for item_my_recycler_view. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class ItemMyRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * ivIcon precedes tvName alphabetically; the subclass supplies them from slots 1 and 2 of its
   * array.
   */
  protected ItemMyRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemMyRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, a non-null root only supplies
    // layout params.
    return ViewDataBinding.<ItemMyRecyclerViewBinding>inflateInternal(inflater, R.layout.item_my_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false return a detached view that the caller must attach.
    return ViewDataBinding.<ItemMyRecyclerViewBinding>inflateInternal(inflater, R.layout.item_my_recycler_view, null, false, component);
  }

  public static ItemMyRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that comes from item_my_recycler_view.
    return (ItemMyRecyclerViewBinding)bind(component, view, R.layout.item_my_recycler_view);
  }
}
