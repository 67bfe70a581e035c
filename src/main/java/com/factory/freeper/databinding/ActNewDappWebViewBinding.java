/*
 * Holds typed handles to the act_new_dapp_web_view screen's title bar, title text, back and more
 * buttons, and the container with id web_view. It also offers static factories to inflate or bind
 * that layout. Overloads without a component forward to their deprecated twins with the default
 * component. Those twins call ViewDataBinding.inflateInternal with the layout id, and bind wraps
 * an existing view through ViewDataBinding.bind.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;

/**
 * Data-binding base for act_new_dapp_web_view. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class ActNewDappWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the view with id web_view, typed as a LinearLayout.
   */
  @NonNull
  public final LinearLayout webView;

  /**
   * The parameter order does not follow the slot order used by ActNewDappWebViewBindingImpl. That
   * class maps each slot to the matching parameter by hand.
   */
  protected ActNewDappWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivMore,
      RelativeLayout relTitle,
      TextView tvTitle,
      LinearLayout webView) {
    // The base class receives the component, root and local field count, while the fields below
    // keep the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.relTitle = relTitle;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActNewDappWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActNewDappWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<ActNewDappWebViewBinding>inflateInternal(inflater, R.layout.act_new_dapp_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActNewDappWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActNewDappWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied.
    return ViewDataBinding.<ActNewDappWebViewBinding>inflateInternal(inflater, R.layout.act_new_dapp_web_view, null, false, component);
  }

  public static ActNewDappWebViewBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActNewDappWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from act_new_dapp_web_view.
    return (ActNewDappWebViewBinding)bind(component, view, R.layout.act_new_dapp_web_view);
  }
}
