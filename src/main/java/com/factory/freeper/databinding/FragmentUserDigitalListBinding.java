/*
 * Abstract data binding for fragment_user_digital_list whose public final fields hold that
 * layout's views, including a LoadMoreRecyclerView and a LinearLayout container. The protected
 * constructor stores each view handed in by the subclass. Static inflate methods create the layout
 * through ViewDataBinding.inflateInternal, and bind methods attach to an inflated root. Every
 * overload without a component argument routes through DataBindingUtil.getDefaultComponent().
 */
package com.factory.freeper.databinding;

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
import com.factory.framework.ui.LoadMoreRecyclerView;

import com.factory.freeper.R;

/**
 * Data-binding base for fragment_user_digital_list. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class FragmentUserDigitalListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout noSaleLayout;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final TextView submit;

  protected FragmentUserDigitalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close,
      TextView name,
      LinearLayout noSaleLayout,
      LoadMoreRecyclerView recyclerView,
      TextView submit) {
    // The base class is initialised first; the assignments after it only store the references they
    // were given.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.name = name;
    this.noSaleLayout = noSaleLayout;
    this.recyclerView = recyclerView;
    this.submit = submit;
  }

  @NonNull
  public static FragmentUserDigitalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, the view is returned unattached whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserDigitalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserDigitalListBinding>inflateInternal(inflater, R.layout.fragment_user_digital_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserDigitalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserDigitalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and attachToRoot false.
    return ViewDataBinding.<FragmentUserDigitalListBinding>inflateInternal(inflater, R.layout.fragment_user_digital_list, null, false, component);
  }

  public static FragmentUserDigitalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserDigitalListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that was looked up for view by this layout id.
    return (FragmentUserDigitalListBinding)bind(component, view, R.layout.fragment_user_digital_list);
  }
}
