/*
 * Gives typed handles to the close icon, content container, submit text and title of
 * R.layout.fragment_mall_intro. An instance comes from inflating, detached or with a parent, or
 * from binding a view already inflated from the layout. Every overload forwards to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, passing
 * DataBindingUtil's default component unless a caller supplies one.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;

/**
 * Data-binding base for fragment_mall_intro. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class FragmentMallIntroBinding extends ViewDataBinding {
  /**
   * Assigned from slot 1, the view with id close.
   */
  @NonNull
  public final ImageView close;

  /**
   * Assigned from slot 2, the view with id contentLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Assigned from slot 3, the view with id submit.
   */
  @NonNull
  public final TextView submit;

  /**
   * Assigned from slot 4, the view with id title.
   */
  @NonNull
  public final TextView title;

  /**
   * submit and title share a type, so the slot order the subclass uses is the only thing that
   * keeps them apart.
   */
  protected FragmentMallIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close,
      LinearLayout contentLayout,
      TextView submit,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.contentLayout = contentLayout;
    this.submit = submit;
    this.title = title;
  }

  @NonNull
  public static FragmentMallIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters. The view is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMallIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMallIntroBinding>inflateInternal(inflater, R.layout.fragment_mall_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMallIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached view with no layout parameters from a parent.
    return ViewDataBinding.<FragmentMallIntroBinding>inflateInternal(inflater, R.layout.fragment_mall_intro, null, false, component);
  }

  public static FragmentMallIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_mall_intro inflation for the cast to succeed.
    return (FragmentMallIntroBinding)bind(component, view, R.layout.fragment_mall_intro);
  }
}
