/*
 * Abstract data-binding entry point for item_my_activity, exposing twelve views of a row: a
 * RoundedImageView, a lock ImageView and ten TextViews. ItemMyActivityBindingImpl passes the views
 * through the protected constructor, which stores each in a final field once. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_my_activity, and those lacking a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Data-binding base for item_my_activity. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class ItemMyActivityBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivLive;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPlayStatus;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvSecretType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeEn;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final TextView tvTrasparent;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters are in alphabetical order of field name, not layout order, so the subclass's slots
   * arrive shuffled: tvNumber is the fourth argument but comes from slot 12, and tvType, the last,
   * from slot 6. Since ten parameters share the TextView type, swapping two would compile and
   * simply bind the wrong view.
   */
  protected ItemMyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivLive,
      ImageView ivLock,
      TextView tvCreateName,
      TextView tvNumber,
      TextView tvPlayStatus,
      TextView tvRoomName,
      TextView tvSecretType,
      TextView tvTime,
      TextView tvTimeEn,
      TextView tvTimeLabel,
      TextView tvTrasparent,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLive = ivLive;
    this.ivLock = ivLock;
    this.tvCreateName = tvCreateName;
    this.tvNumber = tvNumber;
    this.tvPlayStatus = tvPlayStatus;
    this.tvRoomName = tvRoomName;
    this.tvSecretType = tvSecretType;
    this.tvTime = tvTime;
    this.tvTimeEn = tvTimeEn;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTrasparent = tvTrasparent;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the behaviour matches the deprecated overload
    // called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // supplies layout params.
    return ViewDataBinding.<ItemMyActivityBinding>inflateInternal(inflater, R.layout.item_my_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view detached; a list adapter or caller must attach it.
    return ViewDataBinding.<ItemMyActivityBinding>inflateInternal(inflater, R.layout.item_my_activity, null, false, component);
  }

  public static ItemMyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from item_my_activity for the cast to
    // hold.
    return (ItemMyActivityBinding)bind(component, view, R.layout.item_my_activity);
  }
}
