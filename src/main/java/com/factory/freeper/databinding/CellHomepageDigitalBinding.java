/*
 * Binds the cell_homepage_digital layout, exposing two ImageView children, icon and more, under a
 * LinearLayout root. bind finds icon first and then more. The binding exists only if both are
 * present; otherwise a NullPointerException names the first one missing.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.freeper.R;

/**
 * View binding for cell_homepage_digital.
 */
public final class CellHomepageDigitalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView more;

  private CellHomepageDigitalBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull ImageView more) {
    this.rootView = rootView;
    this.icon = icon;
    this.more = more;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomepageDigitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomepageDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the addView below, not the inflater, decides whether
    // the view joins parent.
    View root = inflater.inflate(R.layout.cell_homepage_digital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomepageDigitalBinding bind(@NonNull View rootView) {
    int id;
    // When icon is missing the block is left before more is looked up, so a layout without either
    // view reports icon, not more.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      return new CellHomepageDigitalBinding((LinearLayout) rootView, icon, more);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
