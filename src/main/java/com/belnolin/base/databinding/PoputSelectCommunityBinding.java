/*
 * Declares the binding for the poput_select_community layout: a parent RelativeLayout, a
 * RecyclerView, and title, cancel and confirm TextViews. Each view is stored once in the
 * constructor and exposed as a public final field. Callers get an instance through inflate, which
 * builds the view tree, or bind, which wraps an existing root. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with the poput_select_community layout.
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

public abstract class PoputSelectCommunityBinding extends ViewDataBinding {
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
   * Callers must pass views in the declared parameter order, because title, tvCancel and tvConfirm
   * share the TextView type and would be swapped without any compile error.
   */
  protected PoputSelectCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlParent, RecyclerView rvHouse, TextView title, TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlParent = rlParent;
    this.rvHouse = rvHouse;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated popup; with
   * true, the popup is also added to it.
   */
  @NonNull
  public static PoputSelectCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoputSelectCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PoputSelectCommunityBinding>inflateInternal(inflater, R.layout.poput_select_community, root, attachToRoot, component);
  }

  @NonNull
  public static PoputSelectCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoputSelectCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PoputSelectCommunityBinding>inflateInternal(inflater, R.layout.poput_select_community, null, false, component);
  }

  public static PoputSelectCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoputSelectCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PoputSelectCommunityBinding)bind(component, view, R.layout.poput_select_community);
  }
}
