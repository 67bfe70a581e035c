/*
 * Binds a cell_community_search_item row under a LinearLayout root: a create TextView, a
 * RoundAspectRatioImageView icon and a titleView TextView. inflate builds the row and calls bind.
 * bind resolves the three children in the order create, icon, titleView and returns the holder
 * only when all exist. Otherwise it throws a NullPointerException naming the first id it failed to
 * find.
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

public final class CellCommunitySearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView create;

  @NonNull
  public final RoundAspectRatioImageView icon;

  @NonNull
  public final TextView titleView;

  private CellCommunitySearchItemBinding(@NonNull LinearLayout rootView, @NonNull TextView create,
      @NonNull RoundAspectRatioImageView icon, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.create = create;
    this.icon = icon;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCommunitySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCommunitySearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the row root bind expects, not parent.
    // Manual attaching needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_community_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCommunitySearchItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup order matters for error reporting. With create present but both icon and
      // titleView absent, the break happens at icon and the message names R.id.icon.
      id = R.id.create;
      TextView create = ViewBindings.findChildViewById(rootView, R.id.create);
      if (create == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundAspectRatioImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails on this cast even when all three children were
      // found.
      return new CellCommunitySearchItemBinding((LinearLayout) rootView, create, icon, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
