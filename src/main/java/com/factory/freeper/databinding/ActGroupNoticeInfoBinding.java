/*
 * Base binding for the act_group_notice_info layout, exposing its image and its info, time and
 * title texts as public final fields. The inflate and bind factories all go through
 * ViewDataBinding with that layout, and the ones without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;

/**
 * Data-binding base for act_group_notice_info. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class ActGroupNoticeInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. The views are
   * stored exactly as passed in.
   */
  protected ActGroupNoticeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage,
      TextView tvInfo,
      TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActGroupNoticeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGroupNoticeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_group_notice_info and returns its binding. When attachToRoot is false, the root
    // is used only for layout params.
    return ViewDataBinding.<ActGroupNoticeInfoBinding>inflateInternal(inflater, R.layout.act_group_notice_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActGroupNoticeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGroupNoticeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<ActGroupNoticeInfoBinding>inflateInternal(inflater, R.layout.act_group_notice_info, null, false, component);
  }

  public static ActGroupNoticeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActGroupNoticeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view comes from act_group_notice_info.
    return (ActGroupNoticeInfoBinding)bind(component, view, R.layout.act_group_notice_info);
  }
}
