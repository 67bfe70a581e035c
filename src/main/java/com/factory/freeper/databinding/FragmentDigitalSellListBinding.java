/*
 * Declares the views of fragment_digital_sell_list as typed fields: close and priceIcon images,
 * listCount, no, price and submit texts, and a RecyclerView. It also provides the static factories
 * that produce the binding. Each factory passes R.layout.fragment_digital_sell_list to
 * ViewDataBinding, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.factory.freeper.R;

/**
 * Data-binding base for fragment_digital_sell_list. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class FragmentDigitalSellListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView listCount;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView priceIcon;

  /**
   * A plain androidx RecyclerView, unlike the load-more lists in the other bindings.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submit;

  /**
   * The seven views are passed in the order FragmentDigitalSellListBindingImpl reads slots 1 to 7.
   */
  protected FragmentDigitalSellListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close,
      TextView listCount,
      TextView no,
      TextView price,
      ImageView priceIcon,
      RecyclerView recyclerView,
      TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.listCount = listCount;
    this.no = no;
    this.price = price;
    this.priceIcon = priceIcon;
    this.recyclerView = recyclerView;
    this.submit = submit;
  }

  @NonNull
  public static FragmentDigitalSellListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalSellListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates, attaches per attachToRoot, and returns the binding tied to the
    // inflated root.
    return ViewDataBinding.<FragmentDigitalSellListBinding>inflateInternal(inflater, R.layout.fragment_digital_sell_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDigitalSellListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalSellListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attachment yields a free-standing tree, so attach getRoot() before it is
    // displayed.
    return ViewDataBinding.<FragmentDigitalSellListBinding>inflateInternal(inflater, R.layout.fragment_digital_sell_list, null, false, component);
  }

  public static FragmentDigitalSellListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalSellListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view came from fragment_digital_sell_list, because the library
    // picks the binding class by that layout id.
    return (FragmentDigitalSellListBinding)bind(component, view, R.layout.fragment_digital_sell_list);
  }
}
