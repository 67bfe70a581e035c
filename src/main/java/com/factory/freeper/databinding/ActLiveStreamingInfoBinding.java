/*
 * Gives typed access to thirteen views of the act_live_streaming_info layout: a ConstraintLayout
 * box, a RoundedImageView, two ImageViews and nine TextViews. All are held in final fields that
 * never change after construction. Instances come from the static inflate methods, which create
 * the view tree, or from bind, which wraps a tree that already exists. The overloads without a
 * component fill in DataBindingUtil's default. All of them hand R.layout.act_live_streaming_info
 * to ViewDataBinding to create the concrete subclass.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActLiveStreamingInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout box;

  @NonNull
  public final RoundedImageView ivActivityPicture;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvActivityType;

  @NonNull
  public final TextView tvBtnLocate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateMsg;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStatus;

  /**
   * The thirteen view parameters are sorted by field name, so a subclass must pass each view in
   * exactly this order. Swapping two TextViews would still compile but would wire the wrong view
   * to a field.
   */
  protected ActLiveStreamingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout box, RoundedImageView ivActivityPicture, ImageView ivClose, ImageView ivStatus,
      TextView tvActivityTitle, TextView tvActivityType, TextView tvBtnLocate, TextView tvCancel,
      TextView tvDate, TextView tvDateMsg, TextView tvEdit, TextView tvShare, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box = box;
    this.ivActivityPicture = ivActivityPicture;
    this.ivClose = ivClose;
    this.ivStatus = ivStatus;
    this.tvActivityTitle = tvActivityTitle;
    this.tvActivityType = tvActivityType;
    this.tvBtnLocate = tvBtnLocate;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvDateMsg = tvDateMsg;
    this.tvEdit = tvEdit;
    this.tvShare = tvShare;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActLiveStreamingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLiveStreamingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, the inflated root still takes its layout
    // params from that parent without being added to it.
    return ViewDataBinding.<ActLiveStreamingInfoBinding>inflateInternal(inflater, R.layout.act_live_streaming_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActLiveStreamingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLiveStreamingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and gets no parent layout params.
    return ViewDataBinding.<ActLiveStreamingInfoBinding>inflateInternal(inflater, R.layout.act_live_streaming_info, null, false, component);
  }

  @NonNull
  public static ActLiveStreamingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLiveStreamingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from act_live_streaming_info, since the binding
    // class is looked up by that layout id.
    return (ActLiveStreamingInfoBinding)bind(component, view, R.layout.act_live_streaming_info);
  }
}
