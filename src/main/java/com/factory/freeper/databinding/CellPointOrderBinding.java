/*
 * Holds typed references into the cell_point_order layout: four TextViews for order number, point
 * count, time and title under a LinearLayout root. inflate builds the views and passes them to
 * bind. bind checks each id in turn and either returns a complete binding or throws with the name
 * of the first missing view. No view stays null in a returned instance.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.freeper.R;

public final class CellPointOrderBinding implements ViewBinding {
  /**
   * The LinearLayout root, reachable through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView pointNum;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private CellPointOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView orderNo,
      @NonNull TextView pointNum, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.orderNo = orderNo;
    this.pointNum = pointNum;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPointOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPointOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false. If LayoutInflater attached the view, it would return the parent, and
    // bind would then look for the children from the wrong root.
    View root = inflater.inflate(R.layout.cell_point_order, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPointOrderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return. Only the id of the failed lookup
    // reaches the throw. For example, if orderNo and pointNum exist but time is absent, the
    // message names R.id.time.
    missingId: {
      id = R.id.orderNo;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.pointNum;
      // Every child is a plain TextView, so a view with this id of an unrelated class fails the
      // implicit cast.
      TextView pointNum = ViewBindings.findChildViewById(rootView, id);
      if (pointNum == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Executed only when all four children were found. The root must be a LinearLayout.
      return new CellPointOrderBinding((LinearLayout) rootView, orderNo, pointNum, time, title);
    }
    // Produces the package:type/entry name of the missing id for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
