/*
 * Wraps R.layout.fragment_label_search and exposes its cancel and create texts, result list, clear
 * icon and search input as typed fields. A caller gets an instance by inflating, through the
 * inflater-only or parent-aware overload, or by binding an existing root. The calls chain down to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.framework.ui.LoadMoreRecyclerView;
import com.factory.freeper.R;

/**
 * Data-binding base for fragment_label_search. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class FragmentLabelSearchBinding extends ViewDataBinding {
  /**
   * Slot 1 of the subclass's array, the view with id cancel.
   */
  @NonNull
  public final TextView cancel;

  /**
   * Slot 2, the view with id create.
   */
  @NonNull
  public final TextView create;

  /**
   * Slot 3, the LoadMoreRecyclerView with id recyclerview.
   */
  @NonNull
  public final LoadMoreRecyclerView recyclerview;

  /**
   * Slot 4, the view with id searchClose.
   */
  @NonNull
  public final ImageView searchClose;

  /**
   * Slot 5, the view with id searchInput.
   */
  @NonNull
  public final EditText searchInput;

  /**
   * The argument order must match the slot order the subclass casts in, 1 to 5. Swapping two views
   * of the same type would compile but bind the wrong views.
   */
  protected FragmentLabelSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel,
      TextView create,
      LoadMoreRecyclerView recyclerview,
      ImageView searchClose,
      EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.create = create;
    this.recyclerview = recyclerview;
    this.searchClose = searchClose;
    this.searchInput = searchInput;
  }

  @NonNull
  public static FragmentLabelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters. The view joins root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLabelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLabelSearchBinding>inflateInternal(inflater, R.layout.fragment_label_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLabelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLabelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is returned detached and without parent layout parameters.
    return ViewDataBinding.<FragmentLabelSearchBinding>inflateInternal(inflater, R.layout.fragment_label_search, null, false, component);
  }

  public static FragmentLabelSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLabelSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view has to be the root of a fragment_label_search inflation.
    return (FragmentLabelSearchBinding)bind(component, view, R.layout.fragment_label_search);
  }
}
