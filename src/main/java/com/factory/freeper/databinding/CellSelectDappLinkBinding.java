/*
 * Wraps the cell_select_dapp_link layout, a LinearLayout with an icon and two TextViews,
 * tvDappName and tvLink, in typed fields. inflate creates the views and bind resolves them. bind
 * returns a binding only when all three children exist, and otherwise throws with the name of the
 * first absent id.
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

public final class CellSelectDappLinkBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It must be a LinearLayout for the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAspectRatioImageView icon;

  @NonNull
  public final TextView tvDappName;

  @NonNull
  public final TextView tvLink;

  private CellSelectDappLinkBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAspectRatioImageView icon, @NonNull TextView tvDappName,
      @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvDappName = tvDappName;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSelectDappLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller handles attaching and layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSelectDappLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the new root itself reaches bind. Attaching to parent, when
    // asked for, is done explicitly.
    View root = inflater.inflate(R.layout.cell_select_dapp_link, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSelectDappLinkBinding bind(@NonNull View rootView) {
    int id;
    // Checks icon, tvDappName and tvLink in that order. If tvLink is the only missing child, id
    // still equals R.id.tvLink at the throw.
    missingId: {
      id = R.id.icon;
      RoundAspectRatioImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvDappName;
      TextView tvDappName = ViewBindings.findChildViewById(rootView, id);
      if (tvDappName == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // Only reached when all three children were found.
      return new CellSelectDappLinkBinding((LinearLayout) rootView, icon, tvDappName, tvLink);
    }
    // Gives the failing id as its resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
