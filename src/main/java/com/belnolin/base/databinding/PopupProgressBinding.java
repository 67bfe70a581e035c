/*
 * Gives typed access to the popup_progress layout: a circular progress bar, a success image, a tip
 * text and the container around them. A binding is made by inflating the layout or by binding a
 * view that already holds it. Public factories add DataBindingUtil's default component and
 * delegate to deprecated overloads. Those overloads pass the layout id to the library, which
 * builds the concrete subclass that hands these views to the protected constructor.
 */
package com.belnolin.base.databinding;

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

import com.belnolin.base.R;

import online.osslab.CircleProgressBar;

public abstract class PopupProgressBinding extends ViewDataBinding {
  /**
   * The circular progress widget from the CircleProgressBar library, held with the same typing as
   * the platform views.
   */
  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final RelativeLayout loadView;

  @NonNull
  public final TextView tip;

  /**
   * The subclass supplies views in the order circleProgressBar, ivSuccess, loadView, tip. The
   * fields are final, so the set of views never changes after construction.
   */
  protected PopupProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressBar circleProgressBar, ImageView ivSuccess, RelativeLayout loadView,
      TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgressBar = circleProgressBar;
    this.ivSuccess = ivSuccess;
    this.loadView = loadView;
    this.tip = tip;
  }

  /**
   * attachToRoot true adds the root view to root. False uses root only for layout parameters.
   */
  @NonNull
  public static PopupProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupProgressBinding>inflateInternal(inflater, R.layout.popup_progress, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so no layout parameters from a container are applied.
   */
  @NonNull
  public static PopupProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupProgressBinding>inflateInternal(inflater, R.layout.popup_progress, null, false, component);
  }

  /**
   * The view must come from popup_progress, as the returned binding is cast to this type.
   */
  @NonNull
  public static PopupProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupProgressBinding)bind(component, view, R.layout.popup_progress);
  }
}
