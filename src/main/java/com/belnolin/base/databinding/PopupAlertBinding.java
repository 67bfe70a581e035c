/*
 * Gives typed access to the views of the popup_alert layout and creates that binding in one of two
 * ways: by inflating the layout, or by binding a view that already exists. Each public factory
 * passes the process-wide default component to a deprecated overload. Those overloads hand the
 * layout id to the data-binding library, which builds the concrete subclass. That subclass locates
 * the views and passes them to the protected constructor, which sets the final fields once.
 */
package com.belnolin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnolin.base.R;

public abstract class PopupAlertBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView msg;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * _localFieldCount goes to the superclass, which uses it to size its tracking of observable
   * fields. Each view argument is stored as given, in declaration order, so a subclass must pass
   * them in exactly this order.
   */
  protected PopupAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, TextView msg, RelativeLayout rlParent, TextView title, TextView tvCancel,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.msg = msg;
    this.rlParent = rlParent;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned root view
   * stays detached. A null root gives no parameters at all.
   */
  @NonNull
  public static PopupAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupAlertBinding>inflateInternal(inflater, R.layout.popup_alert, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a container.
   */
  @NonNull
  public static PopupAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupAlertBinding>inflateInternal(inflater, R.layout.popup_alert, null, false, component);
  }

  /**
   * The view must come from popup_alert, because the result is cast to this type.
   */
  @NonNull
  public static PopupAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupAlertBinding)bind(component, view, R.layout.popup_alert);
  }
}
