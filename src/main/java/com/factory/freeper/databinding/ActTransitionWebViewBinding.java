/*
 * Declares typed view fields for the act_transition_web_view layout on top of ViewDataBinding,
 * with static factories that inflate or bind that layout. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those call
 * ViewDataBinding's inflateInternal or bind with this layout's id and cast the result back to this
 * type.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;

public abstract class ActTransitionWebViewBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the mapped views, so it is the layout root itself.
   */
  @NonNull
  public final RelativeLayout box;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Typed as LinearLayout; the mapping table registers it under R.id.web_view.
   */
  @NonNull
  public final LinearLayout webView;

  protected ActTransitionWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout box, Toolbar toolBar, LinearLayout webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box = box;
    this.toolBar = toolBar;
    this.webView = webView;
  }

  @NonNull
  public static ActTransitionWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params unless attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTransitionWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActTransitionWebViewBinding>inflateInternal(inflater, R.layout.act_transition_web_view, parent, attachToParent, component);
  }

  @NonNull
  public static ActTransitionWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTransitionWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and no attach.
    return ViewDataBinding.<ActTransitionWebViewBinding>inflateInternal(inflater, R.layout.act_transition_web_view, null, false, component);
  }

  public static ActTransitionWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTransitionWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes a view inflated from act_transition_web_view.
    return (ActTransitionWebViewBinding)bind(component, view, R.layout.act_transition_web_view);
  }
}
