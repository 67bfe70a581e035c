/*
 * Binds the cell_label_search_item layout, a LinearLayout root with two TextViews (create and
 * titleView), to typed fields. inflate builds the view tree and hands it to bind. bind looks the
 * two children up by ID in a fixed order and stops at the first one that is absent, so the
 * exception names only that first missing ID.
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

public final class CellLabelSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView create;

  @NonNull
  public final TextView titleView;

  private CellLabelSearchItemBinding(@NonNull LinearLayout rootView, @NonNull TextView create,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.create = create;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLabelSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLabelSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here, because attaching happens
    // separately and only when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_label_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLabelSearchItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // create is checked before titleView, so if both are missing only the create ID appears in
      // the error message.
      id = R.id.create;
      TextView create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new CellLabelSearchItemBinding((LinearLayout) rootView, create, titleView);
    }
    // Reached only through break, so id always holds the ID of the failed lookup. getResourceName
    // turns that int into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
