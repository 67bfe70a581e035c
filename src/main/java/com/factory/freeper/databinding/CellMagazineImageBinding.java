/*
 * Binds the cell_magazine_image layout, whose one required child is the icon view of type
 * FixAspectRatioImageView inside a LinearLayout root. Inflation builds the tree and passes it to
 * bind, which looks up icon. bind either returns a binding holding the root and icon or throws a
 * NullPointerException naming icon.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.factory.framework.ui.FixAspectRatioImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.freeper.R;

/**
 * View binding for cell_magazine_image.
 */
public final class CellMagazineImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixAspectRatioImageView icon;

  private CellMagazineImageBinding(@NonNull LinearLayout rootView, @NonNull FixAspectRatioImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMagazineImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMagazineImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_magazine_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMagazineImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      // The lookup is typed as FixAspectRatioImageView, so the view with id icon in this layout
      // must be of that type or the assignment fails with ClassCastException.
      FixAspectRatioImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new CellMagazineImageBinding((LinearLayout) rootView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
