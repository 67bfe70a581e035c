/*
 * Declares the data binding for the rv_item_market_goods_tag layout, whose only exposed view is
 * the tag TextView. Callers get it through inflate, which creates the layout, or bind, which wraps
 * an existing root. The shorter overloads fill in the default binding component, and
 * inflate(inflater) also passes a null parent.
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

public abstract class RvItemMarketGoodsTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  /**
   * tvTag is assigned once and cannot be replaced, so a binding keeps referring to the TextView it
   * was built with.
   */
  protected RvItemMarketGoodsTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  @NonNull
  public static RvItemMarketGoodsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemMarketGoodsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemMarketGoodsTagBinding>inflateInternal(inflater, R.layout.rv_item_market_goods_tag, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemMarketGoodsTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemMarketGoodsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemMarketGoodsTagBinding>inflateInternal(inflater, R.layout.rv_item_market_goods_tag, null, false, component);
  }

  /**
   * Expects the root view of an inflated rv_item_market_goods_tag layout, and the library's result
   * is cast to this type.
   */
  public static RvItemMarketGoodsTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemMarketGoodsTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemMarketGoodsTagBinding)bind(component, view, R.layout.rv_item_market_goods_tag);
  }
}
