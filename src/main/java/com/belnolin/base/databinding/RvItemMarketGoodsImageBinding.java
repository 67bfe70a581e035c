/*
 * Declares the data binding for the rv_item_market_goods_image layout and exposes three
 * ImageViews, two RelativeLayouts and one TextView as public final fields fixed at construction.
 * Instances come from the static inflate overloads, which build the layout's tree, or from bind,
 * which wraps a tree already inflated. All overloads end in ViewDataBinding.inflateInternal or
 * bind with that layout and a binding component.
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

public abstract class RvItemMarketGoodsImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RelativeLayout relAdd;

  @NonNull
  public final RelativeLayout relImage;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final TextView tvStatus;

  /**
   * image, ivAdd and remove share the ImageView type, and relAdd and relImage share
   * RelativeLayout, so only the parameter order keeps each view in its own field.
   */
  protected RvItemMarketGoodsImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, ImageView ivAdd, RelativeLayout relAdd,
      RelativeLayout relImage, ImageView remove, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivAdd = ivAdd;
    this.relAdd = relAdd;
    this.relImage = relImage;
    this.remove = remove;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static RvItemMarketGoodsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed straight through. The non-deprecated overloads supply
   * DataBindingUtil.getDefaultComponent(), which is null unless the app has set a default.
   */
  @NonNull
  @Deprecated
  public static RvItemMarketGoodsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemMarketGoodsImageBinding>inflateInternal(inflater, R.layout.rv_item_market_goods_image, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemMarketGoodsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemMarketGoodsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemMarketGoodsImageBinding>inflateInternal(inflater, R.layout.rv_item_market_goods_image, null, false, component);
  }

  public static RvItemMarketGoodsImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemMarketGoodsImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemMarketGoodsImageBinding)bind(component, view, R.layout.rv_item_market_goods_image);
  }
}
