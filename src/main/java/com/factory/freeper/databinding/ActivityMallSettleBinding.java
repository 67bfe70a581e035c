/*
 * Binds the activity_mall_settle layout. inflate builds the view tree, and bind looks up ten child
 * views by id in a fixed order, then builds the binding with the root cast to FrameLayout. getRoot
 * returns that root, and no public field refers to it. When a lookup returns null, bind throws a
 * NullPointerException naming the first missing view, so a binding never holds a null field.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.freeper.R;

public final class ActivityMallSettleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView defaultAddress;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView pay;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView totalPrice;

  /**
   * Called only from bind, once all ten views have been found.
   */
  private ActivityMallSettleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView defaultAddress, @NonNull ImageView icon, @NonNull ImageView minus,
      @NonNull TextView name, @NonNull TextView num, @NonNull TextView pay,
      @NonNull ImageView plus, @NonNull TextView price, @NonNull TextView size,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.defaultAddress = defaultAddress;
    this.icon = icon;
    this.minus = minus;
    this.name = name;
    this.num = num;
    this.pay = pay;
    this.plus = plus;
    this.price = price;
    this.size = size;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallSettleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the layout's own root rather than parent.
    // Attaching, if requested, happens once, below.
    View root = inflater.inflate(R.layout.activity_mall_settle, parent, false);
    // attachToParent with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallSettleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.defaultAddress;
      // A null result means no view below the root has this id. For example, if defaultAddress is
      // missing, no later view is looked up and the message names defaultAddress.
      TextView defaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (defaultAddress == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The root cast is the last step. A root that is not a FrameLayout throws ClassCastException
      // here instead of taking the NullPointerException path.
      return new ActivityMallSettleBinding((FrameLayout) rootView, defaultAddress, icon, minus,
          name, num, pay, plus, price, size, totalPrice);
    }
    // Reached only through a break, with id set to the resource id of the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
