/*
 * Declares the abstract data-binding holder for the live-room list card. It holds twelve views:
 * the ConstraintLayout box, a RoundedImageView, a lock ImageView, a bottom RelativeLayout and
 * eight TextViews for names, counts, dates and types. Its static inflate and bind methods send the
 * item_find_live layout id to ViewDataBinding, which picks the concrete class and returns it cast
 * to this type. The methods without a component argument fill in DataBindingUtil's default
 * component. All view fields are final and set once by the constructor.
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

public abstract class ItemFindLiveBinding extends ViewDataBinding {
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
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvStartToBroadcaseDate;

  @NonNull
  public final TextView tvTrasparent;

  @NonNull
  public final TextView tvType;

  /**
   * The twelve views are taken in alphabetical order of their field names. A subclass must pass
   * them in the same order, or views of the same type, such as the eight TextViews, end up swapped
   * without any error.
   */
  protected ItemFindLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout box, RoundedImageView ivLive, ImageView ivLock, RelativeLayout relBottom,
      TextView tvCreateName, TextView tvLiveType, TextView tvNumber, TextView tvOpeningType,
      TextView tvRoomName, TextView tvStartToBroadcaseDate, TextView tvTrasparent, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box = box;
    this.ivLive = ivLive;
    this.ivLock = ivLock;
    this.relBottom = relBottom;
    this.tvCreateName = tvCreateName;
    this.tvLiveType = tvLiveType;
    this.tvNumber = tvNumber;
    this.tvOpeningType = tvOpeningType;
    this.tvRoomName = tvRoomName;
    this.tvStartToBroadcaseDate = tvStartToBroadcaseDate;
    this.tvTrasparent = tvTrasparent;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemFindLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, then falls into the component
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_find_live through the data binding library, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemFindLiveBinding>inflateInternal(inflater, R.layout.item_find_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the card is inflated with no parent layout params and is not
    // attached.
    return ViewDataBinding.<ItemFindLiveBinding>inflateInternal(inflater, R.layout.item_find_live, null, false, component);
  }

  public static ItemFindLiveBinding bind(@NonNull View view) {
    // For a view already inflated from item_find_live; binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class from the layout id. The cast to ItemFindLiveBinding
    // fails if the view came from another layout.
    return (ItemFindLiveBinding)bind(component, view, R.layout.item_find_live);
  }
}
