/*
 * Binds an icon and a plain View named selectView in the cell_dress_item layout, whose root is a
 * FixAspectRatioFrameLayout. The inflate methods build the tree and defer to bind, which resolves
 * both children and throws if either is absent.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.FixAspectRatioFrameLayout;
import com.factory.framework.ui.RoundAspectRatioImageView;
import com.factory.freeper.R;

public final class CellDressItemBinding implements ViewBinding {
  @NonNull
  private final FixAspectRatioFrameLayout rootView;

  @NonNull
  public final RoundAspectRatioImageView icon;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View selectView;

  private CellDressItemBinding(@NonNull FixAspectRatioFrameLayout rootView,
      @NonNull RoundAspectRatioImageView icon, @NonNull View selectView) {
    this.rootView = rootView;
    this.icon = icon;
    this.selectView = selectView;
  }

  @Override
  @NonNull
  public FixAspectRatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root, not the parent, is returned because attach is false here. The addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.cell_dress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      RoundAspectRatioImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.selectView;
      View selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      // The root must be a FixAspectRatioFrameLayout; otherwise the cast throws
      // ClassCastException.
      return new CellDressItemBinding((FixAspectRatioFrameLayout) rootView, icon, selectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
