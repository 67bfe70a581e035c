/*
 * Holds typed handles to the group-notice list screen's refresh container and RecyclerView, and
 * offers static factories that inflate or bind that layout. Each overload without a component
 * forwards to its deprecated twin using the default component. The twin passes the layout id to
 * ViewDataBinding.inflateInternal, and bind follows the same route through ViewDataBinding.bind.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.factory.freeper.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data-binding base for act_group_notice_list. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class ActGroupNoticeListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   * ActGroupNoticeListBindingImpl passes 0.
   */
  protected ActGroupNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static ActGroupNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent supplies the app-wide binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGroupNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater. When attachToRoot is true, the inflated view is
    // added to root.
    return ViewDataBinding.<ActGroupNoticeListBinding>inflateInternal(inflater, R.layout.act_group_notice_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActGroupNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGroupNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false inflates a detached view. No parent layout params are
    // applied.
    return ViewDataBinding.<ActGroupNoticeListBinding>inflateInternal(inflater, R.layout.act_group_notice_list, null, false, component);
  }

  public static ActGroupNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActGroupNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from act_group_notice_list.
    return (ActGroupNoticeListBinding)bind(component, view, R.layout.act_group_notice_list);
  }
}
