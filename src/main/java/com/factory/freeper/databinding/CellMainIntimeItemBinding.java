/*
 * Binds the cell_main_intime_item layout, exposing an avatar image and name and price texts under
 * a LinearLayout root. inflate builds the tree and calls bind, or bind can be used on an existing
 * tree. bind resolves avatarView, name and price in that order and either returns a binding with
 * all three set or throws, naming the first view it could not find.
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

import com.factory.framework.ui.RoundAspectRatioImageView;
import com.factory.freeper.R;

/**
 * View binding for cell_main_intime_item.
 */
public final class CellMainIntimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundAspectRatioImageView, so the view in the layout with this id must be that class
   * or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundAspectRatioImageView avatarView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * Private; only bind calls it, and only after every lookup returned non-null.
   */
  private CellMainIntimeItemBinding(@NonNull LinearLayout rootView, @NonNull RoundAspectRatioImageView avatarView, @NonNull TextView name, @NonNull TextView price) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMainIntimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMainIntimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so the returned root is the item itself
    // and can be passed to bind.
    View root = inflater.inflate(R.layout.cell_main_intime_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMainIntimeItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if avatarView and name resolve but price does not, id is R.id.price at the break
    // and the message names price.
    missingId: {
      id = R.id.avatarView;
      RoundAspectRatioImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new CellMainIntimeItemBinding((LinearLayout) rootView, avatarView, name, price);
    }
    // Only the break path reaches here; a successful bind has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
