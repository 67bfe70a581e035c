/*
 * Declares the three public view handles of the act_service_notice_list layout: a LinearLayout, a
 * SmartRefreshLayout and a RecyclerView. It also provides static inflate and bind factories. The
 * generated subclass fills the fields through the protected constructor from its mapped bindings.
 * The factories go through ViewDataBinding.inflateInternal or the framework's layout-id bind, so
 * callers never call the constructor themselves.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.factory.freeper.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActServiceNoticeListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout recyclerViewBox;

  /**
   * Typed as the library's SmartRefreshLayout, so callers get its API without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * No nested binding is among the arguments; the include inside this layout is kept privately by
   * the subclass.
   */
  protected ActServiceNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout recyclerViewBox, SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewBox = recyclerViewBox;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static ActServiceNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActServiceNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed through to inflateInternal, so any attaching happens during
    // inflation itself.
    return ViewDataBinding.<ActServiceNoticeListBinding>inflateInternal(inflater, R.layout.act_service_notice_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActServiceNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActServiceNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActServiceNoticeListBinding>inflateInternal(inflater, R.layout.act_service_notice_list, null, false, component);
  }

  public static ActServiceNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActServiceNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding; the result is cast to this abstract type.
    return (ActServiceNoticeListBinding)bind(component, view, R.layout.act_service_notice_list);
  }
}
