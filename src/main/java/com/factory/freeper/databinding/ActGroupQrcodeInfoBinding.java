/*
 * Exposes eight views of the act_group_qrcode_info layout as final fields: a LinearLayout box, a
 * ShadeImageView, an ImageView and five TextViews. The static inflate methods build the layout
 * from scratch, while bind wraps a view tree that is already inflated. Each overload either
 * supplies the default DataBindingComponent or forwards the one it is given. All of them end in
 * ViewDataBinding, which returns the subclass registered for this layout id.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.ShadeImageView;

public abstract class ActGroupQrcodeInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout box;

  @NonNull
  public final ShadeImageView groupIcon;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvManageNumber;

  @NonNull
  public final TextView tvMemberNumber;

  @NonNull
  public final TextView tvName;

  /**
   * The base constructor runs first so the binding is tied to its root. Each view argument then
   * lands in the field of the same name.
   */
  protected ActGroupQrcodeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout box, ShadeImageView groupIcon, ImageView ivQrCode, TextView tvCreateTime,
      TextView tvLogin, TextView tvManageNumber, TextView tvMemberNumber, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box = box;
    this.groupIcon = groupIcon;
    this.ivQrCode = ivQrCode;
    this.tvCreateTime = tvCreateTime;
    this.tvLogin = tvLogin;
    this.tvManageNumber = tvManageNumber;
    this.tvMemberNumber = tvMemberNumber;
    this.tvName = tvName;
  }

  @NonNull
  public static ActGroupQrcodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGroupQrcodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActGroupQrcodeInfoBinding>inflateInternal(inflater, R.layout.act_group_qrcode_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActGroupQrcodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGroupQrcodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is detached and keeps no parent
    // layout params.
    return ViewDataBinding.<ActGroupQrcodeInfoBinding>inflateInternal(inflater, R.layout.act_group_qrcode_info, null, false, component);
  }

  @NonNull
  public static ActGroupQrcodeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGroupQrcodeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from act_group_qrcode_info, because the
    // binding class is looked up by that layout id.
    return (ActGroupQrcodeInfoBinding)bind(component, view, R.layout.act_group_qrcode_info);
  }
}
