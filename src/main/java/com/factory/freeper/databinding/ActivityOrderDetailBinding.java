/*
 * Binds the activity_order_detail layout, whose FrameLayout root holds seventeen required
 * children: text fields, an icon, a ShadowLayout, a LinearLayout, a bare View and a TitleBar. The
 * inflate overloads inflate detached, optionally add the root to a parent and then call bind. bind
 * resolves each child by id in declaration order and throws on the first one missing. The private
 * constructor is reached only from bind, so a binding never holds a null view.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.shadow.ShadowLayout;
import com.factory.freeper.R;
import com.hjq.bar.TitleBar;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView bottomBtn;

  /**
   * Typed as the framework's ShadowLayout, so the view under bottomLayout in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final ShadowLayout bottomLayout;

  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView emailNo;

  /**
   * Typed as plain View, so whatever widget carries this id passes the lookup without a narrower
   * cast.
   */
  @NonNull
  public final View emailSpaceLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView statusDesc;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this constructor, after every argument has been checked non-null; adding a
   * view means updating the field list, this signature, the lookups in bind and the call at its
   * end together.
   */
  private ActivityOrderDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView address,
      @NonNull TextView bottomBtn, @NonNull ShadowLayout bottomLayout,
      @NonNull TextView cancelOrder, @NonNull LinearLayout emailLayout, @NonNull TextView emailNo,
      @NonNull View emailSpaceLayout, @NonNull ImageView icon, @NonNull TextView name,
      @NonNull TextView orderDate, @NonNull TextView orderNo, @NonNull TextView pay,
      @NonNull TextView price, @NonNull TextView size, @NonNull TextView statusDesc,
      @NonNull TextView statusTitle, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.address = address;
    this.bottomBtn = bottomBtn;
    this.bottomLayout = bottomLayout;
    this.cancelOrder = cancelOrder;
    this.emailLayout = emailLayout;
    this.emailNo = emailNo;
    this.emailSpaceLayout = emailSpaceLayout;
    this.icon = icon;
    this.name = name;
    this.orderDate = orderDate;
    this.orderNo = orderNo;
    this.pay = pay;
    this.price = price;
    this.size = size;
    this.statusDesc = statusDesc;
    this.statusTitle = statusTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.address;
      // Lookups run in field order, so with several views missing the message names only the
      // earliest, e.g. address before titleBar.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bottomBtn;
      TextView bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      // The generic lookup casts on assignment, so a view of the wrong class under this id throws
      // ClassCastException instead of reaching the missing-id message.
      ShadowLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancelOrder;
      TextView cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailNo;
      TextView emailNo = ViewBindings.findChildViewById(rootView, id);
      if (emailNo == null) {
        break missingId;
      }

      id = R.id.emailSpaceLayout;
      // As a plain View, this lookup can only fail when the id is absent, never by type.
      View emailSpaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailSpaceLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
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

      id = R.id.statusDesc;
      TextView statusDesc = ViewBindings.findChildViewById(rootView, id);
      if (statusDesc == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Passes all seventeen children in constructor order; the root must be a FrameLayout or the
      // cast throws ClassCastException.
      return new ActivityOrderDetailBinding((FrameLayout) rootView, address, bottomBtn, bottomLayout,
          cancelOrder, emailLayout, emailNo, emailSpaceLayout, icon, name, orderDate, orderNo, pay,
          price, size, statusDesc, statusTitle, titleBar);
    }
    // id still holds the failed lookup, so a layout without statusDesc reports that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
