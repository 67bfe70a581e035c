/*
 * Abstract data binding for the common bottom sheet layout, exposing a close ImageView and a
 * RecyclerView. The root has no field of its own and is reached through getRoot. All static
 * methods delegate to ViewDataBinding with R.layout.bottom_sheet_common. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.belnolin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolin.base.R;

public abstract class BottomSheetCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  /**
   * ivClose and rv come from the concrete subclass, which maps them from the root.
   */
  protected BottomSheetCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rv = rv;
  }

  @NonNull
  public static BottomSheetCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. The view is
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<BottomSheetCommonBinding>inflateInternal(inflater, R.layout.bottom_sheet_common, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false, so the returned root stands alone.
    return ViewDataBinding.<BottomSheetCommonBinding>inflateInternal(inflater, R.layout.bottom_sheet_common, null, false, component);
  }

  public static BottomSheetCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so this only works on a view inflated from
    // bottom_sheet_common.
    return (BottomSheetCommonBinding)bind(component, view, R.layout.bottom_sheet_common);
  }
}
