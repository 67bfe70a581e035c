/*
 * Binds the cell_point_goods layout, a FrameLayout holding an icon, a name and a point-number
 * label, to typed fields. Callers use inflate, or bind on a view they already have. bind resolves
 * the three children in order and throws, naming the first missing id, instead of returning a
 * partly filled binding.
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
import com.factory.framework.ui.RoundTextView;
import com.factory.freeper.R;

public final class CellPointGoodsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. Its class must be FrameLayout, or the cast in bind
   * fails.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundAspectRatioImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundTextView pointNum;

  private CellPointGoodsBinding(@NonNull FrameLayout rootView,
      @NonNull RoundAspectRatioImageView icon, @NonNull TextView name,
      @NonNull RoundTextView pointNum) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.pointNum = pointNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPointGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach. The caller must place the root in
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPointGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root itself. The optional
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.cell_point_goods, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPointGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, then name, then pointNum. Because id is updated before each one, a missing
    // name leaves id at R.id.name for the message.
    missingId: {
      id = R.id.icon;
      RoundAspectRatioImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pointNum;
      RoundTextView pointNum = ViewBindings.findChildViewById(rootView, id);
      if (pointNum == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the root is another ViewGroup.
      return new CellPointGoodsBinding((FrameLayout) rootView, icon, name, pointNum);
    }
    // Formats the failing id as its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
