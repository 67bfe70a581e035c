/*
 * Abstract data binding for the common bottom sheet list layout. It exposes a close ImageView, a
 * content LinearLayout and a RecyclerView. Every inflate and bind overload reaches ViewDataBinding
 * with R.layout.bottom_sheet_common_list, which yields the concrete subclass. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class BottomSheetCommonListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final RecyclerView rv;

  /**
   * The three views are supplied in order ivClose, linContent, rv by the concrete subclass, which
   * finds them in the inflated root.
   */
  protected BottomSheetCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout linContent, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.linContent = linContent;
    this.rv = rv;
  }

  @NonNull
  public static BottomSheetCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bottom_sheet_common_list and builds its binding in one step. The view is
    // added to root only if attachToRoot is true.
    return ViewDataBinding.<BottomSheetCommonListBinding>inflateInternal(inflater, R.layout.bottom_sheet_common_list, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is neither attached nor given parent layout params.
    return ViewDataBinding.<BottomSheetCommonListBinding>inflateInternal(inflater, R.layout.bottom_sheet_common_list, null, false, component);
  }

  public static BottomSheetCommonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCommonListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that came from bottom_sheet_common_list, since the binding
    // class is picked by that layout id.
    return (BottomSheetCommonListBinding)bind(component, view, R.layout.bottom_sheet_common_list);
  }
}
