/*
 * Exposes static factories that produce a binding for the include_voice_layout layout, by
 * inflating it or by attaching to an existing view. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that take one
 * explicitly. Those forward R.layout.include_voice_layout to ViewDataBinding's inflateInternal or
 * bind, which build the concrete subclass for that layout id.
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
 * Data-binding base for include_voice_layout. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class IncludeVoiceLayoutBinding extends ViewDataBinding {
  /**
   * Called only by the concrete subclass, which passes a field count of 0 as the layout observes
   * nothing.
   */
  protected IncludeVoiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Returns a non-null binding; the parent supplies layout params, and attachToRoot decides
   * whether the root is also added to it.
   */
  @NonNull
  public static IncludeVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeVoiceLayoutBinding>inflateInternal(inflater, R.layout.include_voice_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so placing the root view is left to the
   * caller.
   */
  @Deprecated
  @NonNull
  public static IncludeVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeVoiceLayoutBinding>inflateInternal(inflater, R.layout.include_voice_layout, null, false, component);
  }

  /**
   * Expects a view that was inflated from include_voice_layout and wraps it without inflating
   * anything.
   */
  public static IncludeVoiceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeVoiceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper is typed as ViewDataBinding, so the result is cast for the include_voice_layout
    // layout id.
    return (IncludeVoiceLayoutBinding)bind(component, view, R.layout.include_voice_layout);
  }
}
