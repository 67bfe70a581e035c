/*
 * Declares the view fields of the dialog_voice_discern layout: two ImageViews and two TextViews.
 * It also provides the static entry points that inflate or bind that layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_voice_discern, and every
 * bind overload ends in ViewDataBinding.bind with the same ID. The public overloads that omit a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.belnolin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnolin.base.R;

public abstract class DialogVoiceDiscernBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVoiceGif;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvVoiceTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields to track. The
   * four views are kept as final fields.
   */
  protected DialogVoiceDiscernBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivVoiceGif, TextView tvSubTitle, TextView tvVoiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivVoiceGif = ivVoiceGif;
    this.tvSubTitle = tvSubTitle;
    this.tvVoiceTitle = tvVoiceTitle;
  }

  @NonNull
  public static DialogVoiceDiscernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used, and root and attachToRoot are forwarded as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceDiscernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceDiscernBinding>inflateInternal(inflater, R.layout.dialog_voice_discern, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVoiceDiscernBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceDiscernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is created without layout parameters from any
    // container.
    return ViewDataBinding.<DialogVoiceDiscernBinding>inflateInternal(inflater, R.layout.dialog_voice_discern, null, false, component);
  }

  public static DialogVoiceDiscernBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoiceDiscernBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind producing a binding for
    // R.layout.dialog_voice_discern.
    return (DialogVoiceDiscernBinding)bind(component, view, R.layout.dialog_voice_discern);
  }
}
