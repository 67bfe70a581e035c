/*
 * Declares typed fields for the act_user_child_webview layout, including a LoadingViewLayout, on
 * top of ViewDataBinding, plus static inflate and bind factories for that layout. Each overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and delegates to a
 * deprecated overload. That overload passes the layout id to ViewDataBinding's inflateInternal or
 * bind, and the result is cast or typed back to this abstract class.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;
import com.xuexiang.xui.widget.progress.loading.LoadingViewLayout;

public abstract class ActUserChildWebviewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout box;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LoadingViewLayout loadingViewLayout;

  protected ActUserChildWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout box, FrameLayout frameLayout, LoadingViewLayout loadingViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box = box;
    this.frameLayout = frameLayout;
    this.loadingViewLayout = loadingViewLayout;
  }

  @NonNull
  public static ActUserChildWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params; the view is added to it only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUserChildWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActUserChildWebviewBinding>inflateInternal(inflater, R.layout.act_user_child_webview, parent, attachToParent, component);
  }

  @NonNull
  public static ActUserChildWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUserChildWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root comes back detached.
    return ViewDataBinding.<ActUserChildWebviewBinding>inflateInternal(inflater, R.layout.act_user_child_webview, null, false, component);
  }

  public static ActUserChildWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActUserChildWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from some other layout.
    return (ActUserChildWebviewBinding)bind(component, view, R.layout.act_user_child_webview);
  }
}
