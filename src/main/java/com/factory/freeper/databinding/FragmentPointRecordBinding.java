/*
 * Exposes the inView and outView TextViews and the LoadMoreRecyclerView of fragment_point_record
 * as public final fields. Instances come from the static inflate overloads, which inflate the
 * layout, or from bind, which wraps an existing view. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding with R.layout.fragment_point_record.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.framework.ui.LoadMoreRecyclerView;
import com.factory.freeper.R;

/**
 * Data-binding base for fragment_point_record. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class FragmentPointRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView inView;

  @NonNull
  public final TextView outView;

  /**
   * Typed as LoadMoreRecyclerView, so the subclass cast of slot 3 fails if the layout holds
   * another class there.
   */
  @NonNull
  public final LoadMoreRecyclerView recyclerview;

  /**
   * The parameter order, inView, outView, recyclerview, matches slots 1 to 3 of the subclass
   * array.
   */
  protected FragmentPointRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inView,
      TextView outView,
      LoadMoreRecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inView = inView;
    this.outView = outView;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static FragmentPointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root before returning.
    return ViewDataBinding.<FragmentPointRecordBinding>inflateInternal(inflater, R.layout.fragment_point_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPointRecordBinding>inflateInternal(inflater, R.layout.fragment_point_record, null, false, component);
  }

  public static FragmentPointRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_point_record.
    return (FragmentPointRecordBinding)bind(component, view, R.layout.fragment_point_record);
  }
}
