/*
 * Abstract data binding that exposes the close ImageView and five TextViews as public final
 * fields. A subclass resolves the views and passes them in through the protected constructor.
 * Callers get an instance either from an inflate overload, each of which ends in
 * ViewDataBinding.inflateInternal with this layout id, or from bind on a view that is already
 * inflated. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

import com.factory.freeper.R;

/**
 * Data-binding base for fragment_sale_intro. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class FragmentSaleIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView fake;

  @NonNull
  public final TextView noSevenDay;

  @NonNull
  public final TextView returnMonkey;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  protected FragmentSaleIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close,
      TextView fake,
      TextView noSevenDay,
      TextView returnMonkey,
      TextView submit,
      TextView title) {
    // _localFieldCount sizes the base class's table of observed fields;
    // FragmentSaleIntroBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.fake = fake;
    this.noSevenDay = noSevenDay;
    this.returnMonkey = returnMonkey;
    this.submit = submit;
    this.title = title;
  }

  @NonNull
  public static FragmentSaleIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the new view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSaleIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSaleIntroBinding>inflateInternal(inflater, R.layout.fragment_sale_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSaleIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSaleIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout_ attributes on the XML root are not resolved against any container,
    // and the view stays detached.
    return ViewDataBinding.<FragmentSaleIntroBinding>inflateInternal(inflater, R.layout.fragment_sale_intro, null, false, component);
  }

  public static FragmentSaleIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSaleIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for view, and the result is cast to this base
    // type.
    return (FragmentSaleIntroBinding)bind(component, view, R.layout.fragment_sale_intro);
  }
}
