/*
 * Abstract data binding for fragment_select_dapp_link with five public final view fields, two of
 * them widget types from the framework ui package. The protected constructor receives the already
 * resolved views once. Static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing view. The versions without
 * a component supply DataBindingUtil.getDefaultComponent().
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.framework.ui.LoadMoreRecyclerView;
import com.factory.framework.ui.RoundTextView;
import com.factory.freeper.R;

/**
 * Data-binding base for fragment_select_dapp_link. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class FragmentSelectDappLinkBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LoadMoreRecyclerView recyclerview;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RoundTextView sure;

  protected FragmentSelectDappLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel,
      ImageView icon,
      LoadMoreRecyclerView recyclerview,
      EditText searchInput,
      RoundTextView sure) {
    // FragmentSelectDappLinkBindingImpl passes 0 here, so no observed fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.icon = icon;
    this.recyclerview = recyclerview;
    this.searchInput = searchInput;
    this.sure = sure;
  }

  @NonNull
  public static FragmentSelectDappLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectDappLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectDappLinkBinding>inflateInternal(inflater, R.layout.fragment_select_dapp_link, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectDappLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as the three-argument form with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectDappLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectDappLinkBinding>inflateInternal(inflater, R.layout.fragment_select_dapp_link, null, false, component);
  }

  public static FragmentSelectDappLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectDappLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_select_dapp_link layout; the layout id tells the
    // lookup which binding to build.
    return (FragmentSelectDappLinkBinding)bind(component, view, R.layout.fragment_select_dapp_link);
  }
}
