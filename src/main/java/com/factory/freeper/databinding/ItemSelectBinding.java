/*
 * Base type for the item_select data binding, holding an ImageView and two TextViews as public
 * fields. The inflate and bind overloads without a component supply DataBindingUtil's default one.
 * Each overload then calls a ViewDataBinding helper with R.layout.item_select and returns the
 * result as this type.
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
 * Data-binding base for item_select. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class ItemSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textName;

  /**
   * _localFieldCount sizes ViewDataBinding's tracking of observed fields. The subclass passes 0.
   */
  protected ItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageSelect,
      TextView textInfo,
      TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSelect = imageSelect;
    this.textInfo = textInfo;
    this.textName = textName;
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil.setDefaultComponent and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_select into root, attaching it only when attachToRoot is true, and then binds
    // the new view tree.
    return ViewDataBinding.<ItemSelectBinding>inflateInternal(inflater, R.layout.item_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and no attaching: the returned binding's root has no parent.
    return ViewDataBinding.<ItemSelectBinding>inflateInternal(inflater, R.layout.item_select, null, false, component);
  }

  public static ItemSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_select, since the lookup is keyed by that
    // layout id.
    return (ItemSelectBinding)bind(component, view, R.layout.item_select);
  }
}
