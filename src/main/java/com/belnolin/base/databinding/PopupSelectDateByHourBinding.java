/*
 * Gives typed access to the popup_select_date_by_hour layout: four WheelView pickers, named for
 * day, hour, month and opYeer, plus cancel and confirm texts. A binding comes from inflating the
 * layout or from binding a view already built from it. Each public factory supplies
 * DataBindingUtil's default component to a deprecated overload. That overload gives the layout id
 * to the library, which creates the concrete subclass and passes the views to the protected
 * constructor.
 */
package com.belnolin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnolin.base.R;
import com.contrarywind.view.WheelView;

public abstract class PopupSelectDateByHourBinding extends ViewDataBinding {
  /**
   * The picker widgets use the WheelView type from the wheel-view library, not a platform class.
   */
  @NonNull
  public final WheelView opDay;

  @NonNull
  public final WheelView opHour;

  @NonNull
  public final WheelView opMonth;

  @NonNull
  public final WheelView opYeer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The views arrive in the order opDay, opHour, opMonth, opYeer, tvCancel, tvConfirm. Each field
   * is set once and is final.
   */
  protected PopupSelectDateByHourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelView opDay, WheelView opHour, WheelView opMonth, WheelView opYeer, TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.opDay = opDay;
    this.opHour = opHour;
    this.opMonth = opMonth;
    this.opYeer = opYeer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. A null root supplies none.
   */
  @NonNull
  public static PopupSelectDateByHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectDateByHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both what is inflated and which binding class the library hands back.
    return ViewDataBinding.<PopupSelectDateByHourBinding>inflateInternal(inflater, R.layout.popup_select_date_by_hour, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent; the caller adds the root view.
   */
  @NonNull
  public static PopupSelectDateByHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectDateByHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSelectDateByHourBinding>inflateInternal(inflater, R.layout.popup_select_date_by_hour, null, false, component);
  }

  /**
   * Valid only for a view inflated from popup_select_date_by_hour, because the result is cast to
   * this type.
   */
  @NonNull
  public static PopupSelectDateByHourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectDateByHourBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupSelectDateByHourBinding)bind(component, view, R.layout.popup_select_date_by_hour);
  }
}
