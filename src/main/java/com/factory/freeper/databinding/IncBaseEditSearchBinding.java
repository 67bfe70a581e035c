/*
 * Abstract data binding for inc_base_edit_search that holds an EditText and a TextView as public
 * final fields. Instances come from the inflate overloads, which call
 * ViewDataBinding.inflateInternal with this layout id, or from bind on an existing view. A
 * subclass resolves the two views and passes them to the protected constructor. Overloads lacking
 * a component use DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for inc_base_edit_search. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class IncBaseEditSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvSearch;

  protected IncBaseEditSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      TextView tvSearch) {
    // Base class setup runs before the two view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static IncBaseEditSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncBaseEditSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root, attaching only if attachToRoot is true and root is non-null.
    return ViewDataBinding.<IncBaseEditSearchBinding>inflateInternal(inflater, R.layout.inc_base_edit_search, root, attachToRoot, component);
  }

  @NonNull
  public static IncBaseEditSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncBaseEditSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attachment, so the inflated view comes back detached.
    return ViewDataBinding.<IncBaseEditSearchBinding>inflateInternal(inflater, R.layout.inc_base_edit_search, null, false, component);
  }

  public static IncBaseEditSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncBaseEditSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by this layout id and casts it to this base type.
    return (IncBaseEditSearchBinding)bind(component, view, R.layout.inc_base_edit_search);
  }
}
