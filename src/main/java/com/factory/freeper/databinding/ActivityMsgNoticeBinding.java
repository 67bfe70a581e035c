/*
 * Data-binding base for the activity_msg_notice layout, exposing its RecyclerView as a field and
 * providing static inflate and bind factories. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * hand this layout id to ViewDataBinding's inflateInternal or bind, which build the concrete
 * binding for the layout.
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

public abstract class ActivityMsgNoticeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityMsgNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // _localFieldCount tells the base class how many observable local fields to track; the
    // implementation class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityMsgNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot goes straight to the inflater, unlike the view-binding classes here that
    // inflate detached and add the view themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgNoticeBinding>inflateInternal(inflater, R.layout.activity_msg_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityMsgNoticeBinding>inflateInternal(inflater, R.layout.activity_msg_notice, null, false, component);
  }

  @NonNull
  public static ActivityMsgNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from activity_msg_notice, because bind picks the binding
    // class by this layout id.
    return (ActivityMsgNoticeBinding)bind(component, view, R.layout.activity_msg_notice);
  }
}
