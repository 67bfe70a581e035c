/*
 * Exposes the size-choice layout R.layout.fragment_mall_size_choose: close and product icons,
 * price and size texts, the size container and a submit text, all as typed fields. Instances come
 * from inflating, into a parent or detached, or from binding an existing root. All routes funnel
 * into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil's default component unless one is given.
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

import com.factory.framework.ui.DrawLineLinearLayout;
import com.factory.freeper.R;

/**
 * Data-binding base for fragment_mall_size_choose. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class FragmentMallSizeChooseBinding extends ViewDataBinding {
  /**
   * From slot 1, the view with id close.
   */
  @NonNull
  public final ImageView close;

  /**
   * From slot 2, the view with id icon.
   */
  @NonNull
  public final ImageView icon;

  /**
   * From slot 3, the view with id price.
   */
  @NonNull
  public final TextView price;

  /**
   * From slot 4, the view with id size.
   */
  @NonNull
  public final TextView size;

  /**
   * From slot 5, the DrawLineLinearLayout with id sizeLayout.
   */
  @NonNull
  public final DrawLineLinearLayout sizeLayout;

  /**
   * From slot 6, the view with id submit.
   */
  @NonNull
  public final TextView submit;

  /**
   * close and icon are both ImageViews, and price, size and submit are all TextViews. Only the
   * subclass's slot order keeps each one in the right field.
   */
  protected FragmentMallSizeChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close,
      ImageView icon,
      TextView price,
      TextView size,
      DrawLineLinearLayout sizeLayout,
      TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.icon = icon;
    this.price = price;
    this.size = size;
    this.sizeLayout = sizeLayout;
    this.submit = submit;
  }

  @NonNull
  public static FragmentMallSizeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters. The view is added to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMallSizeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMallSizeChooseBinding>inflateInternal(inflater, R.layout.fragment_mall_size_choose, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallSizeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMallSizeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned unattached, with no parent layout
    // parameters.
    return ViewDataBinding.<FragmentMallSizeChooseBinding>inflateInternal(inflater, R.layout.fragment_mall_size_choose, null, false, component);
  }

  public static FragmentMallSizeChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallSizeChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_mall_size_choose inflation.
    return (FragmentMallSizeChooseBinding)bind(component, view, R.layout.fragment_mall_size_choose);
  }
}
