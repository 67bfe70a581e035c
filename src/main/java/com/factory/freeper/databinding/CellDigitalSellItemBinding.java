/*
 * Holds an avatar image and three TextViews from the cell_digital_sell_item layout, whose root is
 * a DrawLineLinearLayout. The inflate methods build the tree and return bind's result. bind
 * searches the four children in order and throws on the first one absent.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.DrawLineLinearLayout;
import com.factory.framework.ui.RoundAspectRatioImageView;
import com.factory.freeper.R;

public final class CellDigitalSellItemBinding implements ViewBinding {
  @NonNull
  private final DrawLineLinearLayout rootView;

  @NonNull
  public final RoundAspectRatioImageView avatarView;

  @NonNull
  public final TextView digitalName;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView username;

  private CellDigitalSellItemBinding(@NonNull DrawLineLinearLayout rootView,
      @NonNull RoundAspectRatioImageView avatarView, @NonNull TextView digitalName,
      @NonNull TextView point, @NonNull TextView username) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.digitalName = digitalName;
    this.point = point;
    this.username = username;
  }

  @Override
  @NonNull
  public DrawLineLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDigitalSellItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDigitalSellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root itself. Passing attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.cell_digital_sell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDigitalSellItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order decides the error: with avatarView and digitalName present but point absent, id
      // holds R.id.point and username is never searched.
      id = R.id.avatarView;
      RoundAspectRatioImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.digitalName;
      TextView digitalName = ViewBindings.findChildViewById(rootView, id);
      if (digitalName == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast makes a root of any other type throw ClassCastException once all four children
      // have been found.
      return new CellDigitalSellItemBinding((DrawLineLinearLayout) rootView, avatarView, digitalName,
          point, username);
    }
    // getResourceName gives the full name of the id, so the message names the missing layout entry
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
