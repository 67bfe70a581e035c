/*
 * Collects the static factories for a binding over the include_white_title layout, created either
 * by inflation or by wrapping an existing view. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads with an explicit
 * component. Those give R.layout.include_white_title to ViewDataBinding's inflateInternal or bind
 * helpers, which create the concrete subclass matching that layout id.
 */
package com.belnolin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnolin.base.R;

/**
 * Data-binding base for include_white_title. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class IncludeWhiteTitleBinding extends ViewDataBinding {
  /**
   * The concrete subclass calls this with a field count of 0; the values go straight to
   * ViewDataBinding.
   */
  protected IncludeWhiteTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Never returns null; attachToRoot true adds the new root to the parent, false only borrows its
   * layout params.
   */
  @NonNull
  public static IncludeWhiteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeWhiteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeWhiteTitleBinding>inflateInternal(inflater, R.layout.include_white_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeWhiteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and attachToRoot false, so the caller attaches the root wherever it is needed.
   */
  @Deprecated
  @NonNull
  public static IncludeWhiteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeWhiteTitleBinding>inflateInternal(inflater, R.layout.include_white_title, null, false, component);
  }

  /**
   * Wraps an include_white_title view that is already inflated; nothing new is inflated.
   */
  public static IncludeWhiteTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeWhiteTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because the shared helper returns plain ViewDataBinding for the
    // include_white_title layout id.
    return (IncludeWhiteTitleBinding)bind(component, view, R.layout.include_white_title);
  }
}
