/*
 * Gives typed access to the views of the act_group_qrcode_dialog layout: a RelativeLayout
 * container, a ShadeImageView, two ImageViews and three TextViews. Callers get an instance in one
 * of two ways: they inflate the layout through one of the static inflate methods, or they wrap an
 * already inflated view with bind. Both routes end in the ViewDataBinding base class, which
 * creates the concrete subclass registered for the layout id. The constructor only stores the
 * views it is handed, so each public field points at one view of the inflated tree for the life of
 * the binding.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.ShadeImageView;

public abstract class ActGroupQrcodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout box;

  @NonNull
  public final ShadeImageView groupIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view argument is assigned to the final field of the same name, and _localFieldCount tells
   * the base class how many observable fields it must track.
   */
  protected ActGroupQrcodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout box, ShadeImageView groupIcon, ImageView ivBack, ImageView ivQrCode,
      TextView tvGroupName, TextView tvShare, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box = box;
    this.groupIcon = groupIcon;
    this.ivBack = ivBack;
    this.ivQrCode = ivQrCode;
    this.tvGroupName = tvGroupName;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActGroupQrcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default DataBindingComponent from DataBindingUtil, which stays null
    // unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGroupQrcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActGroupQrcodeDialogBinding>inflateInternal(inflater, R.layout.act_group_qrcode_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActGroupQrcodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGroupQrcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is detached and
    // takes no layout params from any parent.
    return ViewDataBinding.<ActGroupQrcodeDialogBinding>inflateInternal(inflater, R.layout.act_group_qrcode_dialog, null, false, component);
  }

  @NonNull
  public static ActGroupQrcodeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGroupQrcodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActGroupQrcodeDialogBinding)bind(component, view, R.layout.act_group_qrcode_dialog);
  }
}
