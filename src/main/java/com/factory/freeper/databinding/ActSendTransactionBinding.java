/*
 * Exposes the single root container of the act_send_transaction layout and the static ways to
 * obtain one. The protected constructor receives that container from the generated subclass.
 * inflate routes through ViewDataBinding.inflateInternal and bind through the framework's
 * layout-id lookup, both tied to act_send_transaction. The overloads that take a component are
 * deprecated; the others supply DataBindingUtil's default component.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;

public abstract class ActSendTransactionBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the mapped bindings, which is the layout's root.
   */
  @NonNull
  public final RelativeLayout relTestBox;

  protected ActSendTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relTestBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relTestBox = relTestBox;
  }

  @NonNull
  public static ActSendTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSendTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActSendTransactionBinding>inflateInternal(inflater, R.layout.act_send_transaction, parent, attachToParent, component);
  }

  @NonNull
  public static ActSendTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSendTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.<ActSendTransactionBinding>inflateInternal(inflater, R.layout.act_send_transaction, null, false, component);
  }

  public static ActSendTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSendTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the framework's generic result to this layout's binding type.
    return (ActSendTransactionBinding)bind(component, view, R.layout.act_send_transaction);
  }
}
