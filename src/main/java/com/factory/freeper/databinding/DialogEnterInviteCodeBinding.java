/*
 * Declares the data-binding holder for the dialog_enter_invite_code layout: seven public view
 * fields set once through the protected constructor, plus static factories. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and bind goes through
 * ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The instance returned is created by the data-binding
 * runtime for this layout, so callers never call the constructor directly.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogEnterInviteCodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conSendBox;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivStatus;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInviteCodeTitle;

  @NonNull
  public final TextView tvStatus;

  /**
   * _localFieldCount is handed to ViewDataBinding for tracking observed fields;
   * DialogEnterInviteCodeBindingImpl passes 0.
   */
  protected DialogEnterInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conSendBox, EditText etInviteCode, ImageView ivClose,
      RoundedImageView ivStatus, TextView tvConfirm, TextView tvInviteCodeTitle,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conSendBox = conSendBox;
    this.etInviteCode = etInviteCode;
    this.ivClose = ivClose;
    this.ivStatus = ivStatus;
    this.tvConfirm = tvConfirm;
    this.tvInviteCodeTitle = tvInviteCodeTitle;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static DialogEnterInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEnterInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so the runtime attaches the inflated
    // view when attachToRoot is true.
    return ViewDataBinding.<DialogEnterInviteCodeBinding>inflateInternal(inflater, R.layout.dialog_enter_invite_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEnterInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEnterInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the inflated root gets no layout params from
    // a parent.
    return ViewDataBinding.<DialogEnterInviteCodeBinding>inflateInternal(inflater, R.layout.dialog_enter_invite_code, null, false, component);
  }

  @NonNull
  public static DialogEnterInviteCodeBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEnterInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEnterInviteCodeBinding)bind(component, view, R.layout.dialog_enter_invite_code);
  }
}
