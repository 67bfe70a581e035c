/*
 * Abstract data binding for fragment_user_digital_sale_sure that exposes that layout's six views
 * as public final fields, among them an EditText for input and two ImageViews. A subclass resolves
 * the views and passes them to the protected constructor. That constructor forwards the component,
 * root and observed-field count to ViewDataBinding before storing the views. Static inflate and
 * bind methods create or attach the binding, and forms without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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

import com.factory.freeper.R;

/**
 * Data-binding base for fragment_user_digital_sale_sure. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class FragmentUserDigitalSaleSureBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText pointInput;

  @NonNull
  public final TextView sale;

  protected FragmentUserDigitalSaleSureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel,
      ImageView close,
      ImageView icon,
      TextView name,
      EditText pointInput,
      TextView sale) {
    // FragmentUserDigitalSaleSureBindingImpl passes 0 observed fields here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.icon = icon;
    this.name = name;
    this.pointInput = pointInput;
    this.sale = sale;
  }

  @NonNull
  public static FragmentUserDigitalSaleSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form; a null root leaves the result unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserDigitalSaleSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserDigitalSaleSureBinding>inflateInternal(inflater, R.layout.fragment_user_digital_sale_sure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserDigitalSaleSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserDigitalSaleSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and the root's layout_ attributes have no
    // parent to resolve against.
    return ViewDataBinding.<FragmentUserDigitalSaleSureBinding>inflateInternal(inflater, R.layout.fragment_user_digital_sale_sure, null, false, component);
  }

  public static FragmentUserDigitalSaleSureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserDigitalSaleSureBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for view through the layout id and casts it to this type.
    return (FragmentUserDigitalSaleSureBinding)bind(component, view, R.layout.fragment_user_digital_sale_sure);
  }
}
