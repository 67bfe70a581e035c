/*
 * Gives typed access to the nine views of the view_dress_up_unity_overlay layout. These are a
 * title bar and its content row, a shadowed menu area, three RoundTextView items, a horizontal
 * scroll view, a RecyclerView and a bottom LinearLayout. Static factories either inflate that
 * layout or bind a view already built from it. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to its twin. Each inflate path ends in
 * ViewDataBinding.inflateInternal and each bind path ends in the base bind, both given
 * R.layout.view_dress_up_unity_overlay.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.factory.framework.ui.RoundTextView;
import com.factory.framework.ui.shadow.ShadowLayout;
import com.factory.freeper.R;
import com.hjq.bar.TitleBar;

public abstract class ViewDressUpUnityOverlayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * face, mood and sculpt have the same type, so the compiler cannot catch them being passed in
   * the wrong order to the constructor.
   */
  @NonNull
  public final RoundTextView face;

  @NonNull
  public final ShadowLayout menuLayout;

  @NonNull
  public final RoundTextView mood;

  /**
   * Only the view is held here; its adapter and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final RoundTextView sculpt;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout titleContentView;

  /**
   * The views come in alphabetical order of their fields, and the concrete subclass must pass them
   * in that exact order; bottomLayout and titleContentView share a type, as do the three
   * RoundTextView items.
   */
  protected ViewDressUpUnityOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, RoundTextView face, ShadowLayout menuLayout,
      RoundTextView mood, RecyclerView recyclerView, HorizontalScrollView scrollView,
      RoundTextView sculpt, TitleBar titleBar, LinearLayout titleContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.face = face;
    this.menuLayout = menuLayout;
    this.mood = mood;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.sculpt = sculpt;
    this.titleBar = titleBar;
    this.titleContentView = titleContentView;
  }

  @NonNull
  public static ViewDressUpUnityOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false, because with true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDressUpUnityOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is handed through to the library as given; the layout id decides which layout is
    // inflated.
    return ViewDataBinding.<ViewDressUpUnityOverlayBinding>inflateInternal(inflater, R.layout.view_dress_up_unity_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDressUpUnityOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDressUpUnityOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ViewDressUpUnityOverlayBinding>inflateInternal(inflater, R.layout.view_dress_up_unity_overlay, null, false, component);
  }

  public static ViewDressUpUnityOverlayBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without a component argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDressUpUnityOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been built from view_dress_up_unity_overlay, whose id the
    // base bind is given.
    return (ViewDressUpUnityOverlayBinding)bind(component, view, R.layout.view_dress_up_unity_overlay);
  }
}
