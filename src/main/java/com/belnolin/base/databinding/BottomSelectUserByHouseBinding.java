/*
 * Abstract data binding for the bottom user selection layout. It gives access to a RelativeLayout
 * named box, a close ImageView and a RecyclerView. Its static inflate and bind methods all pass
 * R.layout.bottom_select_user_by_house to ViewDataBinding, which creates the matching concrete
 * class. The methods without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.belnolin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolin.base.R;

public abstract class BottomSelectUserByHouseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout box;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  /**
   * The views arrive already cast by the subclass, in the order box, ivClose, rv. _localFieldCount
   * is the number of observable fields that subclass watches.
   */
  protected BottomSelectUserByHouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout box, ImageView ivClose, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box = box;
    this.ivClose = ivClose;
    this.rv = rv;
  }

  @NonNull
  public static BottomSelectUserByHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSelectUserByHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates R.layout.bottom_select_user_by_house and creates the binding
    // for it. When attachToRoot is true, the inflated view is also added to root.
    return ViewDataBinding.<BottomSelectUserByHouseBinding>inflateInternal(inflater, R.layout.bottom_select_user_by_house, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSelectUserByHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSelectUserByHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout comes back unattached.
    return ViewDataBinding.<BottomSelectUserByHouseBinding>inflateInternal(inflater, R.layout.bottom_select_user_by_house, null, false, component);
  }

  public static BottomSelectUserByHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSelectUserByHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for view is cast to this type, so view must have been inflated from this
    // layout.
    return (BottomSelectUserByHouseBinding)bind(component, view, R.layout.bottom_select_user_by_house);
  }
}
