/*
 * Holds the icon, label and title views of the cell_digital_item layout, whose root is a
 * LinearLayout. Inflating and binding share one path: the inflate methods build the tree and
 * return whatever bind produces for its root.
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
import com.factory.framework.ui.RoundTextView;
import com.factory.freeper.R;

public final class CellDigitalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAspectRatioImageView icon;

  @NonNull
  public final RoundTextView label;

  @NonNull
  public final TextView title;

  private CellDigitalItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAspectRatioImageView icon, @NonNull RoundTextView label,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDigitalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDigitalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. It is added to the parent afterwards only on
    // request, so without a parent the view stays detached.
    View root = inflater.inflate(R.layout.cell_digital_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDigitalItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Three lookups run in order. findChildViewById searches only the views below the root and
      // returns null if the root is not a ViewGroup, so an id carried by the root itself is not
      // matched.
      id = R.id.icon;
      RoundAspectRatioImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      RoundTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CellDigitalItemBinding((LinearLayout) rootView, icon, label, title);
    }
    // Reached only when a lookup broke out. For a missing title, the message is built from
    // R.id.title after icon and label were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
