/*
 * Declares the binding for the poput_select_house layout and holds its parent RelativeLayout,
 * house RecyclerView, title, and cancel and confirm TextViews as public final fields fixed at
 * construction. The inflate overloads build a fresh tree for that layout, and bind wraps an
 * existing one. The non-deprecated forms pass DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package com.belnolin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolin.base.R;

public abstract class PoputSelectHouseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RecyclerView rvHouse;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The three TextView parameters share one type, so a call that swaps title, tvCancel or
   * tvConfirm still compiles and wires the wrong view to each field.
   */
  protected PoputSelectHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlParent, RecyclerView rvHouse, TextView title, TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlParent = rlParent;
    this.rvHouse = rvHouse;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static PoputSelectHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoputSelectHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PoputSelectHouseBinding>inflateInternal(inflater, R.layout.poput_select_house, root, attachToRoot, component);
  }

  /**
   * Same as inflate(inflater, null, false) with the default component, so the returned tree is not
   * attached to anything and the caller has to add getRoot() to a container.
   */
  @NonNull
  public static PoputSelectHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoputSelectHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PoputSelectHouseBinding>inflateInternal(inflater, R.layout.poput_select_house, null, false, component);
  }

  public static PoputSelectHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoputSelectHouseBinding bind(@NonNull View view, @Nullable Object component) {
    return (PoputSelectHouseBinding)bind(component, view, R.layout.poput_select_house);
  }
}
