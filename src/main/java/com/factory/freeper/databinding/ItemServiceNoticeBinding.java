/*
 * Base type for the item_service_notice data binding, exposing a RoundedImageView and three
 * TextViews. The static inflate and bind overloads without a component fill in DataBindingUtil's
 * default component. They then delegate to a ViewDataBinding helper keyed by
 * R.layout.item_service_notice, and the binding it builds is returned as this type.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Data-binding base for item_service_notice. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class ItemServiceNoticeBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount sizes ViewDataBinding's observed-field tracking; the subclass passes 0. The
   * four views follow in alphabetical order.
   */
  protected ItemServiceNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivIcon,
      TextView tvSubTitle,
      TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemServiceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, or null if none
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and binds the
    // inflated tree.
    return ViewDataBinding.<ItemServiceNoticeBinding>inflateInternal(inflater, R.layout.item_service_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attaching returns a detached view tree.
    return ViewDataBinding.<ItemServiceNoticeBinding>inflateInternal(inflater, R.layout.item_service_notice, null, false, component);
  }

  public static ItemServiceNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by layout id, so the cast works only for views inflated from
    // item_service_notice.
    return (ItemServiceNoticeBinding)bind(component, view, R.layout.item_service_notice);
  }
}
