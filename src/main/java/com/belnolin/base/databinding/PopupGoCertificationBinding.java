/*
 * Gives typed access to the close image, parent container and two text actions of the
 * popup_go_certification layout. Instances come either from inflating that layout or from binding
 * a view that was inflated from it. The public factories fill in DataBindingUtil's default
 * component and delegate to deprecated overloads. Those overloads pass the layout id to the
 * library, which builds the concrete subclass that supplies the views to the protected
 * constructor.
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

public abstract class PopupGoCertificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoCertification;

  /**
   * The views must arrive in the order ivClose, rlParent, tvCancel, tvGoCertification. Once
   * assigned, each field is final for the life of the binding.
   */
  protected PopupGoCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RelativeLayout rlParent, TextView tvCancel, TextView tvGoCertification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlParent = rlParent;
    this.tvCancel = tvCancel;
    this.tvGoCertification = tvGoCertification;
  }

  /**
   * Forwards with the default component; root may be null, in which case the result is not
   * attached anywhere.
   */
  @NonNull
  public static PopupGoCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGoCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated and which binding class the library returns for
    // it.
    return ViewDataBinding.<PopupGoCertificationBinding>inflateInternal(inflater, R.layout.popup_go_certification, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the caller attaches the root view and supplies its layout parameters.
   */
  @NonNull
  public static PopupGoCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGoCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupGoCertificationBinding>inflateInternal(inflater, R.layout.popup_go_certification, null, false, component);
  }

  /**
   * Expects a view that was inflated from popup_go_certification, since the returned binding is
   * cast to this type.
   */
  @NonNull
  public static PopupGoCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGoCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupGoCertificationBinding)bind(component, view, R.layout.popup_go_certification);
  }
}
