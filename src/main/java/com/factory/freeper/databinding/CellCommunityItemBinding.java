/*
 * Binds a cell_community_item cell: a RoundAspectRatioImageView icon and a name TextView inside a
 * FrameLayout root. inflate creates the cell and passes it to bind. bind resolves the icon first
 * and then the name, and throws, naming the first absent id, if either is missing.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.RoundAspectRatioImageView;
import com.factory.freeper.R;

public final class CellCommunityItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundAspectRatioImageView icon;

  @NonNull
  public final TextView name;

  private CellCommunityItemBinding(@NonNull FrameLayout rootView,
      @NonNull RoundAspectRatioImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCommunityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate hand back the cell root while parent shapes its layout
    // params. attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.cell_community_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCommunityItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Set before the lookup so that a break here reports R.id.icon; if the icon exists but the
      // name does not, id moves on to R.id.name first.
      id = R.id.icon;
      RoundAspectRatioImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, whatever the children.
      return new CellCommunityItemBinding((FrameLayout) rootView, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
