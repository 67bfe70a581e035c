/*
 * Binds the cell_mall_order layout: a LinearLayout root holding an icon and eight TextViews,
 * including cancelOrder and pay. An instance comes from inflate, which inflates the layout and
 * calls bind, or from bind on an existing tree. bind resolves all nine child views in a fixed
 * order and either returns a binding with every field set or throws, naming the first view that
 * could not be found. Fields are final, so the binding never changes after it is created.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.freeper.R;

/**
 * View binding for cell_mall_order.
 */
public final class CellMallOrderBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView emailNo;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView qa;

  @NonNull
  public final TextView status;

  /**
   * Private, so every instance comes from bind after all nine lookups have returned non-null
   * views.
   */
  private CellMallOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelOrder, @NonNull TextView desc, @NonNull TextView emailNo, @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView pay, @NonNull TextView price, @NonNull TextView qa, @NonNull TextView status) {
    this.rootView = rootView;
    this.cancelOrder = cancelOrder;
    this.desc = desc;
    this.emailNo = emailNo;
    this.icon = icon;
    this.name = name;
    this.pay = pay;
    this.price = price;
    this.qa = qa;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMallOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Attaching is a separate step below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_mall_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMallOrderBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is cancelOrder, desc, emailNo, icon, name, pay, price, qa, status. For
    // example, if the first five are found but pay is missing, id is R.id.pay at the break, and
    // price, qa and status are skipped.
    missingId: {
      id = R.id.cancelOrder;
      TextView cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.emailNo;
      TextView emailNo = ViewBindings.findChildViewById(rootView, id);
      if (emailNo == null) {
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

      id = R.id.qa;
      TextView qa = ViewBindings.findChildViewById(rootView, id);
      if (qa == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child exists.
      return new CellMallOrderBinding((LinearLayout) rootView, cancelOrder, desc, emailNo, icon, name, pay, price, qa, status);
    }
    // Reached only through a break; the readable resource name in the message points to the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
