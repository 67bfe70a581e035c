/*
 * Base type for the item_red_envelope_list data binding, exposing a RoundedImageView and two
 * TextViews. Every static inflate and bind overload ends in a ViewDataBinding helper called with
 * this layout id. The overloads without a component use DataBindingUtil's default component. The
 * helper creates the binding object for the layout, and the result is returned as this type.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Data-binding base for item_red_envelope_list. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class ItemRedEnvelopeListBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAdavter;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding to size its tracking of observed fields. The subclass
   * passes 0.
   */
  protected ItemRedEnvelopeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAdavter,
      TextView tvAmount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdavter = ivAdavter;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRedEnvelopeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedEnvelopeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // binds the resulting view tree.
    return ViewDataBinding.<ItemRedEnvelopeListBinding>inflateInternal(inflater, R.layout.item_red_envelope_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRedEnvelopeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedEnvelopeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated view unattached to any parent.
    return ViewDataBinding.<ItemRedEnvelopeListBinding>inflateInternal(inflater, R.layout.item_red_envelope_list, null, false, component);
  }

  public static ItemRedEnvelopeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedEnvelopeListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(Object, View, int) looks up the binding for this layout id on the given view. The cast
    // holds only when the view was inflated from item_red_envelope_list.
    return (ItemRedEnvelopeListBinding)bind(component, view, R.layout.item_red_envelope_list);
  }
}
