/*
 * Declares the view fields of the dialog_simple_grid layout, a RecyclerView and a cancel TextView,
 * plus the static factories that create a binding for that layout. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.dialog_simple_grid, and the bind overloads reach
 * ViewDataBinding.bind with the same ID. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin.
 */
package com.belnolin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolin.base.R;

public abstract class DialogSimpleGridBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  /**
   * The superclass receives the component, the root and _localFieldCount. The two views are stored
   * as final fields.
   */
  protected DialogSimpleGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogSimpleGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged, so attaching follows the inflateInternal call
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimpleGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSimpleGridBinding>inflateInternal(inflater, R.layout.dialog_simple_grid, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSimpleGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimpleGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This path inflates with a null parent and false, so the returned root must be added to a
    // view tree by the caller.
    return ViewDataBinding.<DialogSimpleGridBinding>inflateInternal(inflater, R.layout.dialog_simple_grid, null, false, component);
  }

  public static DialogSimpleGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimpleGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind producing a binding for R.layout.dialog_simple_grid.
    return (DialogSimpleGridBinding)bind(component, view, R.layout.dialog_simple_grid);
  }
}
