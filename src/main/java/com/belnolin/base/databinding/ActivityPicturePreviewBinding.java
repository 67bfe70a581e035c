/*
 * Exposes the picture preview layout's views as final public fields and offers inflate and bind
 * entry points that produce a binding for R.layout.activity_picture_preview. The constructor
 * receives each view already resolved and stores it, so callers reach the toolbar, title, back
 * button, counter texts and pager without findViewById.
 */
package com.belnolin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belnolin.base.R;

/**
 * Data-binding base for activity_picture_preview. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class ActivityPicturePreviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout countLl;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView total;

  /**
   * The ViewPager is handed over as is; its adapter and page listeners are set by the caller, not
   * here.
   */
  @NonNull
  public final ViewPager vp;

  /**
   * Views arrive in the parameter order countLl, current, title, toolbar, toolbarBack, total, vp.
   * A subclass passing them in another order would store them in the wrong fields, and the casts
   * would not catch two swapped TextViews.
   */
  protected ActivityPicturePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout countLl,
      TextView current,
      TextView title,
      Toolbar toolbar,
      ImageView toolbarBack,
      TextView total,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countLl = countLl;
    this.current = current;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.total = total;
    this.vp = vp;
  }

  @NonNull
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; when attachToRoot is true the inflated views are also added to
    // it.
    return ViewDataBinding.<ActivityPicturePreviewBinding>inflateInternal(inflater, R.layout.activity_picture_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPicturePreviewBinding>inflateInternal(inflater, R.layout.activity_picture_preview, null, false, component);
  }

  public static ActivityPicturePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPicturePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view; view must come from the picture preview layout.
    return (ActivityPicturePreviewBinding)bind(component, view, R.layout.activity_picture_preview);
  }
}
