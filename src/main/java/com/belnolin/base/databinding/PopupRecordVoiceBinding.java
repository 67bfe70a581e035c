/*
 * Gives typed access to the popup_record_voice layout: a header container, a start text and down
 * image, a time row with its text, and two more rows, one of which holds the start-record image.
 * Instances come from inflating that layout or from binding an existing view built from it. The
 * public factories use DataBindingUtil's default component and delegate to deprecated overloads.
 * Those overloads pass the layout id to the library, which creates the concrete subclass. That
 * subclass supplies all eight views through the protected constructor.
 */
package com.belnolin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnolin.base.R;

public abstract class PopupRecordVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivStartRecord;

  @NonNull
  public final LinearLayout linComplete;

  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final LinearLayout linTing;

  /**
   * A header container inside the layout. The layout's root view is not one of these fields.
   */
  @NonNull
  public final RelativeLayout relHead;

  @NonNull
  public final TextView tvClickStart;

  @NonNull
  public final TextView tvTime;

  /**
   * The eight views must arrive in exactly this parameter order, which is alphabetical by field
   * name. Each is assigned once to a final field.
   */
  protected PopupRecordVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDown, ImageView ivStartRecord, LinearLayout linComplete, LinearLayout linTime,
      LinearLayout linTing, RelativeLayout relHead, TextView tvClickStart, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDown = ivDown;
    this.ivStartRecord = ivStartRecord;
    this.linComplete = linComplete;
    this.linTime = linTime;
    this.linTing = linTing;
    this.relHead = relHead;
    this.tvClickStart = tvClickStart;
    this.tvTime = tvTime;
  }

  /**
   * root may be null. A non-null root supplies layout parameters, and is also the parent when
   * attachToRoot is true.
   */
  @NonNull
  public static PopupRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The popup_record_voice id determines both the inflated layout and the binding class the
    // library returns.
    return ViewDataBinding.<PopupRecordVoiceBinding>inflateInternal(inflater, R.layout.popup_record_voice, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the root view and sets its layout
   * parameters.
   */
  @NonNull
  public static PopupRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupRecordVoiceBinding>inflateInternal(inflater, R.layout.popup_record_voice, null, false, component);
  }

  /**
   * Requires a view inflated from popup_record_voice, since the result is cast to this type.
   */
  @NonNull
  public static PopupRecordVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRecordVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupRecordVoiceBinding)bind(component, view, R.layout.popup_record_voice);
  }
}
