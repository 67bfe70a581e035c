/*
 * Declares typed fields for the views of feed_publish_poi_select and the static factories that
 * create bindings for it. Every inflate and bind path ends in ViewDataBinding with
 * R.layout.feed_publish_poi_select, which lets the library select the subclass registered for that
 * layout. Overloads without a component argument use the one returned by
 * DataBindingUtil.getDefaultComponent, which may be null.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.factory.framework.ui.LoadMoreRecyclerView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;
import com.hjq.bar.TitleBar;

/**
 * Data-binding base for feed_publish_poi_select. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class FeedPublishPoiSelectBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final LoadMoreRecyclerView list;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TitleBar titleBar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * FeedPublishPoiSelectBindingImpl passes 0.
   */
  protected FeedPublishPoiSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput,
      LoadMoreRecyclerView list,
      TextView submit,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.list = list;
    this.submit = submit;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FeedPublishPoiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedPublishPoiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root as attachToRoot directs and returns the
    // binding tied to the new view tree.
    return ViewDataBinding.<FeedPublishPoiSelectBinding>inflateInternal(inflater, R.layout.feed_publish_poi_select, root, attachToRoot, component);
  }

  @NonNull
  public static FeedPublishPoiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedPublishPoiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the tree stays detached, so the caller must add
    // getRoot() to a parent.
    return ViewDataBinding.<FeedPublishPoiSelectBinding>inflateInternal(inflater, R.layout.feed_publish_poi_select, null, false, component);
  }

  public static FeedPublishPoiSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedPublishPoiSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from feed_publish_poi_select. The layout id tells
    // the library which binding class to build.
    return (FeedPublishPoiSelectBinding)bind(component, view, R.layout.feed_publish_poi_select);
  }
}
