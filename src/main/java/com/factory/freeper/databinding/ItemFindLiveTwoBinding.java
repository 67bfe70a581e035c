/*
 * Declares the abstract data-binding holder for a second live-room card layout,
 * item_find_live_two. It has the same views as the first card plus a tvRoomID TextView, thirteen
 * views in all. The static inflate and bind methods pass that layout id to ViewDataBinding, which
 * supplies the concrete instance returned cast to this type. The methods without a component use
 * DataBindingUtil's default. The final view fields are set once, by the constructor.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemFindLiveTwoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout box;

  @NonNull
  public final RoundedImageView ivLive;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvLiveType;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOpeningType;

  @NonNull
  public final TextView tvRoomID;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvStartToBroadcaseDate;

  @NonNull
  public final TextView tvTrasparent;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters follow alphabetical field order, so tvRoomID comes between tvOpeningType and
   * tvRoomName. A subclass must pass views in this exact order, because nine of them are TextViews
   * and a mix-up would compile without error.
   */
  protected ItemFindLiveTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout box, RoundedImageView ivLive, ImageView ivLock, RelativeLayout relBottom,
      TextView tvCreateName, TextView tvLiveType, TextView tvNumber, TextView tvOpeningType,
      TextView tvRoomID, TextView tvRoomName, TextView tvStartToBroadcaseDate, TextView tvTrasparent,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box = box;
    this.ivLive = ivLive;
    this.ivLock = ivLock;
    this.relBottom = relBottom;
    this.tvCreateName = tvCreateName;
    this.tvLiveType = tvLiveType;
    this.tvNumber = tvNumber;
    this.tvOpeningType = tvOpeningType;
    this.tvRoomID = tvRoomID;
    this.tvRoomName = tvRoomName;
    this.tvStartToBroadcaseDate = tvStartToBroadcaseDate;
    this.tvTrasparent = tvTrasparent;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemFindLiveTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindLiveTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_find_live_two through the data binding library, which attaches the result to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ItemFindLiveTwoBinding>inflateInternal(inflater, R.layout.item_find_live_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindLiveTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindLiveTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the root to a hierarchy itself.
    return ViewDataBinding.<ItemFindLiveTwoBinding>inflateInternal(inflater, R.layout.item_find_live_two, null, false, component);
  }

  public static ItemFindLiveTwoBinding bind(@NonNull View view) {
    // For a view already inflated from item_find_live_two; binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindLiveTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding resolves the binding class from item_find_live_two. The cast fails for a
    // view from any other layout, including the first card layout, whose binding is a different
    // class.
    return (ItemFindLiveTwoBinding)bind(component, view, R.layout.item_find_live_two);
  }
}
