/*
 * Declares the data-binding type for a popup whose fields are a triangle view, create-group,
 * contact and scan LinearLayouts, two icons, and a RelativeLayout. Construction goes through the
 * data binding library: inflate calls ViewDataBinding.inflateInternal with this layout id, and
 * bind calls ViewDataBinding.bind with the same id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass such as PopRightTopTipBindingImpl supplies the
 * resolved views and the rebinding logic.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;

public abstract class PopRightTopTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCreateGroupChat;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout linContact;

  @NonNull
  public final LinearLayout linCreateGroup;

  @NonNull
  public final LinearLayout linScan;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final View triangle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The views arrive
   * already resolved from the subclass, which makes the public final fields non-null only if the
   * subclass passes non-null views.
   */
  protected PopRightTopTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCreateGroupChat, ImageView ivScan, LinearLayout linContact,
      LinearLayout linCreateGroup, LinearLayout linScan, RelativeLayout rlParent, View triangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCreateGroupChat = ivCreateGroupChat;
    this.ivScan = ivScan;
    this.linContact = linContact;
    this.linCreateGroup = linCreateGroup;
    this.linScan = linScan;
    this.rlParent = rlParent;
    this.triangle = triangle;
  }

  @NonNull
  public static PopRightTopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the library adds the inflated view to root; the returned binding
    // wraps the inflated layout either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopRightTopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopRightTopTipBinding>inflateInternal(inflater, R.layout.pop_right_top_tip, root, attachToRoot, component);
  }

  @NonNull
  public static PopRightTopTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component, matching inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopRightTopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attach, so the inflated view has no layout params from a parent.
    return ViewDataBinding.<PopRightTopTipBinding>inflateInternal(inflater, R.layout.pop_right_top_tip, null, false, component);
  }

  /**
   * view is expected to be the root of a pop_right_top_tip inflation; the layout id is passed so
   * the library can choose the binding for it.
   */
  public static PopRightTopTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopRightTopTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding, which is narrowed to this type here.
    return (PopRightTopTipBinding)bind(component, view, R.layout.pop_right_top_tip);
  }
}
