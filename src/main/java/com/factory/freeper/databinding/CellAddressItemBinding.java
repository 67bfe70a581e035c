/*
 * Binds the six children of the cell_address_item row under a DrawLineLinearLayout root: a
 * selection ImageView plus TextViews for administrative area, detail address, edit action, name
 * and phone. inflate creates the row and calls bind. bind resolves the children in declaration
 * order and returns a holder only when all six exist; otherwise it throws, naming the first
 * missing id. The holder keeps no state beyond these final references.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.DrawLineLinearLayout;
import com.factory.freeper.R;

public final class CellAddressItemBinding implements ViewBinding {
  @NonNull
  private final DrawLineLinearLayout rootView;

  @NonNull
  public final ImageView addressSelect;

  @NonNull
  public final TextView administrative;

  @NonNull
  public final TextView detailAddress;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  private CellAddressItemBinding(@NonNull DrawLineLinearLayout rootView,
      @NonNull ImageView addressSelect, @NonNull TextView administrative,
      @NonNull TextView detailAddress, @NonNull TextView edit, @NonNull TextView name,
      @NonNull TextView phone) {
    this.rootView = rootView;
    this.addressSelect = addressSelect;
    this.administrative = administrative;
    this.detailAddress = detailAddress;
    this.edit = edit;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public DrawLineLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row root and lets parent shape its layout params. A
    // list adapter would normally keep attachToParent false; true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAddressItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so a break reports the current step. For example,
      // if the first three views exist but edit does not, the loop ends at the fourth step and the
      // exception names R.id.edit; name and phone are never looked up.
      id = R.id.addressSelect;
      ImageView addressSelect = ViewBindings.findChildViewById(rootView, R.id.addressSelect);
      if (addressSelect == null) {
        break missingId;
      }

      id = R.id.administrative;
      TextView administrative = ViewBindings.findChildViewById(rootView, R.id.administrative);
      if (administrative == null) {
        break missingId;
      }

      id = R.id.detailAddress;
      TextView detailAddress = ViewBindings.findChildViewById(rootView, R.id.detailAddress);
      if (detailAddress == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, R.id.edit);
      if (edit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, R.id.phone);
      if (phone == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a DrawLineLinearLayout. The
      // constructor's argument order must match the field order declared above.
      return new CellAddressItemBinding((DrawLineLinearLayout) rootView, addressSelect,
          administrative, detailAddress, edit, name, phone);
    }
    // The numeric id becomes a package:type/entry name so that the exception shows which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
