/*
 * Gives typed access to the close image, the editable text field and the submit text of the
 * popup_input_emial layout. A binding comes from inflating that layout or from binding a view
 * built from it. Each public factory fills in the default component from DataBindingUtil and calls
 * a deprecated overload. That overload passes the layout id to the library, which creates the
 * concrete subclass and supplies these views through the protected constructor.
 */
package com.belnolin.base.databinding;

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

import com.belnolin.base.R;

public abstract class PopupInputEmialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView submit;

  /**
   * Views are accepted in the order close, email, submit, and each is stored once in a final
   * field.
   */
  protected PopupInputEmialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, EditText email, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.email = email;
    this.submit = submit;
  }

  /**
   * root may be null, and attachToRoot then has no parent to attach to.
   */
  @NonNull
  public static PopupInputEmialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInputEmialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The popup_input_emial id selects both the inflated layout and the binding class the library
    // returns for it.
    return ViewDataBinding.<PopupInputEmialBinding>inflateInternal(inflater, R.layout.popup_input_emial, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout parameters applied.
   */
  @NonNull
  public static PopupInputEmialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInputEmialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupInputEmialBinding>inflateInternal(inflater, R.layout.popup_input_emial, null, false, component);
  }

  /**
   * Valid only for a view inflated from popup_input_emial, because the result is cast to this
   * type.
   */
  @NonNull
  public static PopupInputEmialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInputEmialBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupInputEmialBinding)bind(component, view, R.layout.popup_input_emial);
  }
}
