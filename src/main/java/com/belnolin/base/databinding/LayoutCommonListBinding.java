/*
 * Declares the typed fields of the layout_common_list data binding: a LinearLayout box, a
 * SmartRefreshLayout and a RecyclerView. The static inflate and bind methods defer to
 * ViewDataBinding, which inflates or binds R.layout.layout_common_list and returns the binding for
 * that layout, cast to this type. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.belnolin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolin.base.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutCommonListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout recyclerViewBox;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track; the views
   * passed here are stored as they are and never reassigned.
   */
  protected LayoutCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout recyclerViewBox, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewBox = recyclerViewBox;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static LayoutCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, so root must then be a real
    // parent; the attach decision is left to inflateInternal rather than handled here.
    return ViewDataBinding.<LayoutCommonListBinding>inflateInternal(inflater, R.layout.layout_common_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // until the caller adds it somewhere.
    return ViewDataBinding.<LayoutCommonListBinding>inflateInternal(inflater, R.layout.layout_common_list, null, false, component);
  }

  @NonNull
  public static LayoutCommonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonListBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind(Object, View, int) returns a general ViewDataBinding, hence the
    // cast; the view must have been inflated from layout_common_list.
    return (LayoutCommonListBinding)bind(component, view, R.layout.layout_common_list);
  }
}
