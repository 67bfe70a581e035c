/*
 * Exposes the container, loading overlay and web view holder declared in
 * R.layout.fragment_find_web_view as typed fields. The layout is built through inflate or attached
 * through bind. Each overload forwards to the next with DataBindingUtil's default component, or
 * passes the given component on. Each one finishes in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, keyed by this layout's id, which yields the concrete subclass.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;
import com.xuexiang.xui.widget.progress.loading.LoadingViewLayout;

/**
 * Data-binding base for fragment_find_web_view. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class FragmentFindWebViewBinding extends ViewDataBinding {
  /**
   * Taken from slot 1, the view with id linBox.
   */
  @NonNull
  public final LinearLayout linBox;

  /**
   * Taken from slot 2, the view with id loadingViewLayout.
   */
  @NonNull
  public final LoadingViewLayout loadingViewLayout;

  /**
   * Taken from slot 3, the view with id web_view. It is typed as a LinearLayout, not a WebView.
   */
  @NonNull
  public final LinearLayout webView;

  protected FragmentFindWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linBox,
      LoadingViewLayout loadingViewLayout,
      LinearLayout webView) {
    // The local field count sets how many observables the base class tracks. The subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.linBox = linBox;
    this.loadingViewLayout = loadingViewLayout;
    this.webView = webView;
  }

  @NonNull
  public static FragmentFindWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only shapes the layout parameters and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindWebViewBinding>inflateInternal(inflater, R.layout.fragment_find_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a view with no parent and no inherited layout parameters.
    return ViewDataBinding.<FragmentFindWebViewBinding>inflateInternal(inflater, R.layout.fragment_find_web_view, null, false, component);
  }

  public static FragmentFindWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_find_web_view inflation for this cast to hold.
    return (FragmentFindWebViewBinding)bind(component, view, R.layout.fragment_find_web_view);
  }
}
