/*
 * Binds the dialog_common_theme layout: a LinearLayout root with a negative button, a positive
 * button and a tips TextView, all typed as TextView. inflate creates the tree and passes its root
 * to bind. bind resolves the three IDs in a fixed order and either returns a complete binding or
 * throws. A partly filled binding is never produced.
 */
package com.belnolin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnolin.base.R;

public final class DialogCommonThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView negativeBtn;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final TextView tipsTv;

  /**
   * Only bind calls this, after all three lookups have succeeded, so every field is non-null.
   */
  private DialogCommonThemeBinding(@NonNull LinearLayout rootView, @NonNull TextView negativeBtn,
      @NonNull TextView positiveBtn, @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent, so the caller adds getRoot() to a container or
    // dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, and only when attachToParent is true. In that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_common_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonThemeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the failure path after the block knows which ID was
    // missing.
    missingId: {
      id = R.id.negativeBtn;
      TextView negativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      TextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // Reached only when negativeBtn, positiveBtn and tipsTv were all found. A root that is not a
      // LinearLayout fails this cast.
      return new DialogCommonThemeBinding((LinearLayout) rootView, negativeBtn, positiveBtn,
          tipsTv);
    }
    // With negativeBtn missing, id is still R.id.negativeBtn and the lookups for the other two
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
