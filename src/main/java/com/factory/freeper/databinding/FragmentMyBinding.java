/*
 * Exposes the thirteen views of fragment_my as fields, so fragment code can reach them without
 * findViewById. They are mostly ImageView and TextView fields, plus a RoundedImageView, a plain
 * View named location and a RecyclerView. The static inflate and bind overloads give two ways in:
 * inflating the layout fresh, or wrapping a view already inflated from it. Both end in
 * ViewDataBinding with R.layout.fragment_my and return the concrete subclass.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.factory.freeper.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Data-binding base for fragment_my. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAdavter;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWallet;

  /**
   * Typed as View rather than a subclass, so only View methods are available on it.
   */
  @NonNull
  public final View location;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserIdLabel;

  /**
   * Parameters follow the field order, and the subclass fills them from bindings slots 1 to 13 in
   * that order. Reordering either side would put a view in the wrong field or fail a cast.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAdavter,
      ImageView ivCopy,
      ImageView ivSet,
      ImageView ivShare,
      ImageView ivWallet,
      View location,
      RecyclerView recyclerView,
      TextView title,
      TextView tvAddress,
      TextView tvEdit,
      TextView tvName,
      TextView tvUserId,
      TextView tvUserIdLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdavter = ivAdavter;
    this.ivCopy = ivCopy;
    this.ivSet = ivSet;
    this.ivShare = ivShare;
    this.ivWallet = ivWallet;
    this.location = location;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvUserId = tvUserId;
    this.tvUserIdLabel = tvUserIdLabel;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root when attachToRoot is true; otherwise root, if given, only shapes the
    // layout parameters.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no parent layout parameters and must be added to
    // a container by the caller.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_my inflation.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
