/*
 * Declares the view fields of the bottom_sheet_house layout, along with the static entry points
 * that produce a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout ID, and every bind overload ends in ViewDataBinding.bind with the same ID. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts.
 */
package com.belnolin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolin.base.R;

public abstract class BottomSheetHouseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final RecyclerView rv;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * binding can track. The three views are stored as final fields.
   */
  protected BottomSheetHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout linContent, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.linContent = linContent;
    this.rv = rv;
  }

  @NonNull
  public static BottomSheetHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both root and attachToRoot are passed on unchanged. Whether the view is added to root is
    // left to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetHouseBinding>inflateInternal(inflater, R.layout.bottom_sheet_house, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // This path inflates with no parent and without attaching, so the caller must add the returned
    // root to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetHouseBinding>inflateInternal(inflater, R.layout.bottom_sheet_house, null, false, component);
  }

  public static BottomSheetHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind having produced a binding for
    // R.layout.bottom_sheet_house.
    return (BottomSheetHouseBinding)bind(component, view, R.layout.bottom_sheet_house);
  }
}
