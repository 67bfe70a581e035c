/*
 * Declares typed handles to the views of the act_contact_list layout, plus static factories that
 * inflate that layout or attach to a tree already inflated from it. Every inflate path ends in
 * inflateInternal with R.layout.act_contact_list, and every bind path ends in the superclass bind
 * with the same id. Overloads without a component pass DataBindingUtil's default component. The
 * fields are final and are set once by the subclass constructor, so callers read them directly
 * after inflation.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;

public abstract class ActContactListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout box;

  @NonNull
  public final FrameLayout fraList;

  /**
   * Holds the binding of the included title layout rather than a plain view; the title's own views
   * are reached through this object.
   */
  @NonNull
  public final IncludeTitleContactBinding incTitle;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks; the contact-list
   * implementation passes 1 because it observes incTitle as slot 0.
   */
  protected ActContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout box, FrameLayout fraList, IncludeTitleContactBinding incTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box = box;
    this.fraList = fraList;
    this.incTitle = incTitle;
  }

  @NonNull
  public static ActContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is only used for layout params when attachToRoot is false; when true, the
    // inflated root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActContactListBinding>inflateInternal(inflater, R.layout.act_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root is inflated on its own, so it gets no layout params from a
    // container until the caller adds it somewhere.
    return ViewDataBinding.<ActContactListBinding>inflateInternal(inflater, R.layout.act_contact_list, null, false, component);
  }

  public static ActContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActContactListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree having come from act_contact_list.
    return (ActContactListBinding)bind(component, view, R.layout.act_contact_list);
  }
}
