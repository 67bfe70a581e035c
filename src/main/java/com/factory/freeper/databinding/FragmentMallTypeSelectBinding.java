/*
 * Exposes the nine views of the fragment_mall_type_select layout as public final fields. Static
 * factories either inflate that layout or attach to a view already inflated from it. Each factory
 * without a component argument looks up DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload, which hands the layout id to ViewDataBinding. Both routes end in the same
 * binder and return the concrete subclass typed as this base.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;

/**
 * Data-binding base for fragment_mall_type_select. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class FragmentMallTypeSelectBinding extends ViewDataBinding {
  /**
   * The fields run L through XXXL as six TextView fields, then two EditText fields and the submit
   * TextView. The constructor parameters keep this same order, which the subclass relies on when
   * it casts its bindings array.
   */
  @NonNull
  public final TextView L;

  @NonNull
  public final TextView M;

  @NonNull
  public final TextView S;

  @NonNull
  public final TextView XL;

  @NonNull
  public final TextView XXL;

  @NonNull
  public final TextView XXXL;

  @NonNull
  public final EditText maxPrice;

  @NonNull
  public final EditText minPrice;

  @NonNull
  public final TextView submit;

  /**
   * _localFieldCount is the number of observable locals passed to ViewDataBinding; the subclass
   * passes 0.
   */
  protected FragmentMallTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView L,
      TextView M,
      TextView S,
      TextView XL,
      TextView XXL,
      TextView XXXL,
      EditText maxPrice,
      EditText minPrice,
      TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.L = L;
    this.M = M;
    this.S = S;
    this.XL = XL;
    this.XXL = XXL;
    this.XXXL = XXXL;
    this.maxPrice = maxPrice;
    this.minPrice = minPrice;
    this.submit = submit;
  }

  @NonNull
  public static FragmentMallTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMallTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot true, the inflated tree is added to root. With false, root only
    // supplies layout parameters and the tree comes back detached.
    return ViewDataBinding.<FragmentMallTypeSelectBinding>inflateInternal(inflater, R.layout.fragment_mall_type_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMallTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentMallTypeSelectBinding>inflateInternal(inflater, R.layout.fragment_mall_type_select, null, false, component);
  }

  public static FragmentMallTypeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallTypeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_mall_type_select inflation, because the cast assumes
    // the binder returned this layout's binding class.
    return (FragmentMallTypeSelectBinding)bind(component, view, R.layout.fragment_mall_type_select);
  }
}
