/*
 * Binds a cell_country_code item: a DrawFrameLayout root holding one countryCode TextView. inflate
 * creates the item and calls bind, which returns the holder or throws a NullPointerException
 * naming R.id.countryCode if that child is missing.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.DrawFrameLayout;
import com.factory.freeper.R;

public final class CellCountryCodeBinding implements ViewBinding {
  @NonNull
  private final DrawFrameLayout rootView;

  @NonNull
  public final TextView countryCode;

  private CellCountryCodeBinding(@NonNull DrawFrameLayout rootView,
      @NonNull TextView countryCode) {
    this.rootView = rootView;
    this.countryCode = countryCode;
  }

  @Override
  @NonNull
  public DrawFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root for bind, and parent, if given, only supplies
    // layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCountryCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.countryCode;
      // The search covers descendants of the root, so the root itself is never matched as
      // countryCode.
      TextView countryCode = ViewBindings.findChildViewById(rootView, R.id.countryCode);
      if (countryCode == null) {
        break missingId;
      }

      // The cast requires the item's root to be a DrawFrameLayout.
      return new CellCountryCodeBinding((DrawFrameLayout) rootView, countryCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
