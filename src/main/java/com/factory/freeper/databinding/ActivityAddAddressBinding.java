/*
 * Gives typed access to the views of the add-address layout: a FrameLayout root holding three text
 * fields, two TextViews, an ImageView and a LinearLayout. Either inflate overload loads the layout
 * and hands the root to bind. bind looks up each child id in a fixed order and builds the binding
 * only if all seven are found. If one is absent, bind throws a NullPointerException naming the
 * first missing id.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.freeper.R;

public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addAddress;

  @NonNull
  public final TextView administrative;

  @NonNull
  public final ImageView defaultAddress;

  @NonNull
  public final LinearLayout deleteAddress;

  @NonNull
  public final EditText detailAddress;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityAddAddressBinding(@NonNull FrameLayout rootView, @NonNull TextView addAddress,
      @NonNull TextView administrative, @NonNull ImageView defaultAddress,
      @NonNull LinearLayout deleteAddress, @NonNull EditText detailAddress, @NonNull EditText name,
      @NonNull EditText phone) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.administrative = administrative;
    this.defaultAddress = defaultAddress;
    this.deleteAddress = deleteAddress;
    this.detailAddress = detailAddress;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches below, so parent only supplies layout params during inflation.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but must be non-null when attachToParent is true or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the missing view.
        int id;
        missingId: {
            id = R.id.addAddress;
            TextView addAddress = ViewBindings.findChildViewById(rootView, id);
            // A null result breaks out of the labeled block, skipping the remaining lookups.
            if (addAddress == null) {
                break missingId;
            }

            id = R.id.administrative;
            TextView administrative = ViewBindings.findChildViewById(rootView, id);
            if (administrative == null) {
                break missingId;
            }

            id = R.id.defaultAddress;
            ImageView defaultAddress = ViewBindings.findChildViewById(rootView, id);
            if (defaultAddress == null) {
                break missingId;
            }

            id = R.id.deleteAddress;
            LinearLayout deleteAddress = ViewBindings.findChildViewById(rootView, id);
            if (deleteAddress == null) {
                break missingId;
            }

            id = R.id.detailAddress;
            EditText detailAddress = ViewBindings.findChildViewById(rootView, id);
            if (detailAddress == null) {
                break missingId;
            }

            id = R.id.name;
            EditText name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.phone;
            EditText phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            // Casts the root to FrameLayout; a root of another type throws ClassCastException
            // here.
            return new ActivityAddAddressBinding((FrameLayout) rootView, addAddress, administrative,
                defaultAddress, deleteAddress, detailAddress, name, phone);
        }
        // Resolves the numeric id to its full resource name, in package:id/entry form, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
