/*
 * Holds the LinearLayout colorContentView from the cell_dress_item_color layout, whose root is a
 * HorizontalScrollView. Both inflate methods pass the inflated root to bind, which resolves the
 * child or throws an exception naming its id.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.freeper.R;

public final class CellDressItemColorBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout colorContentView;

  private CellDressItemColorBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout colorContentView) {
    this.rootView = rootView;
    this.colorContentView = colorContentView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDressItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDressItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the HorizontalScrollView root itself is returned.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_dress_item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDressItemColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched among the root's descendants only. A null result sends control to the exception
      // with id still holding R.id.colorContentView.
      id = R.id.colorContentView;
      LinearLayout colorContentView = ViewBindings.findChildViewById(rootView, id);
      if (colorContentView == null) {
        break missingId;
      }

      // The cast requires the root to be a HorizontalScrollView; otherwise ClassCastException is
      // thrown.
      return new CellDressItemColorBinding((HorizontalScrollView) rootView, colorContentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
