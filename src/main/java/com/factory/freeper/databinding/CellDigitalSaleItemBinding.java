/*
 * Binds a FrameLayout background, a RoundAspectRatioImageView and a title TextView in the
 * cell_digital_sale_item layout, rooted at a LinearLayout. Both inflate methods end in bind, which
 * resolves the three children in order and throws for the first one absent.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.RoundAspectRatioImageView;
import com.factory.freeper.R;

public final class CellDigitalSaleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout digitalBg;

  @NonNull
  public final RoundAspectRatioImageView icon;

  @NonNull
  public final TextView title;

  private CellDigitalSaleItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout digitalBg, @NonNull RoundAspectRatioImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.digitalBg = digitalBg;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDigitalSaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDigitalSaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so inflate returns the layout root, which bind expects. The
    // addView below handles attaching.
    View root = inflater.inflate(R.layout.cell_digital_sale_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDigitalSaleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById returns null if the root is not a ViewGroup or if no view under it has
      // this id. Either case leads to the break with id still set.
      id = R.id.digitalBg;
      FrameLayout digitalBg = ViewBindings.findChildViewById(rootView, id);
      if (digitalBg == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundAspectRatioImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CellDigitalSaleItemBinding((LinearLayout) rootView, digitalBg, icon, title);
    }
    // Only the break reaches here. The resource name, such as one ending in id/icon, makes the
    // message point at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
