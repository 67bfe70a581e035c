/*
 * Abstract data binding for the white list bottom sheet layout. It exposes a close ImageView, two
 * LinearLayouts, a RoundButton, a RecyclerView and three TextViews for the price area.
 * Construction is left to the concrete subclass, which maps these views from the root and passes
 * them in. Every static inflate and bind overload reaches ViewDataBinding with
 * R.layout.bottom_sheet_common_white_list. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.belnolin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolin.base.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public abstract class BottomSheetCommonWhiteListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final RoundButton rbConfirm;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvZreo;

  /**
   * The eight views are passed positionally, so a subclass must supply them in exactly this order.
   * Swapping two TextViews would compile, but it would bind the wrong view to each field.
   */
  protected BottomSheetCommonWhiteListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, LinearLayout linContent, LinearLayout linPrice,
      RoundButton rbConfirm, RecyclerView rv, TextView tvPrice, TextView tvPriceSymbol,
      TextView tvZreo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.linContent = linContent;
    this.linPrice = linPrice;
    this.rbConfirm = rbConfirm;
    this.rv = rv;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvZreo = tvZreo;
  }

  @NonNull
  public static BottomSheetCommonWhiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and calls the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCommonWhiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the white list layout and returns its binding. The inflated view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<BottomSheetCommonWhiteListBinding>inflateInternal(inflater, R.layout.bottom_sheet_common_white_list, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCommonWhiteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCommonWhiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout's root params are not applied, and the view is returned
    // unattached.
    return ViewDataBinding.<BottomSheetCommonWhiteListBinding>inflateInternal(inflater, R.layout.bottom_sheet_common_white_list, null, false, component);
  }

  public static BottomSheetCommonWhiteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCommonWhiteListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind picks the binding class from the layout id, and the cast assumes view was inflated from
    // bottom_sheet_common_white_list.
    return (BottomSheetCommonWhiteListBinding)bind(component, view, R.layout.bottom_sheet_common_white_list);
  }
}
