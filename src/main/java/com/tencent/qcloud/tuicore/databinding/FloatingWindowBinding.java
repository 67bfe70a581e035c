/*
 * Inflates or wraps the floating window layout, whose LinearLayout root doubles as
 * tuicorePermissionLayout, and holds the one looked-up child tvAddress. Both inflate overloads end
 * in bind. bind casts the root, looks up tvAddress and throws NullPointerException naming it if it
 * is absent.
 */
package com.tencent.qcloud.tuicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.R;

public final class FloatingWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tuicorePermissionLayout;

  @NonNull
  public final TextView tvAddress;

  private FloatingWindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tuicorePermissionLayout, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.tuicorePermissionLayout = tuicorePermissionLayout;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the layout root is returned; when attachToParent is true the root is
    // added below, and a null parent then fails with NullPointerException.
    View root = inflater.inflate(R.layout.floating_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingWindowBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The root cast comes first and needs no id, so tvAddress is the only view whose absence can
      // reach the throw below.
      LinearLayout tuicorePermissionLayout = (LinearLayout) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new FloatingWindowBinding((LinearLayout) rootView, tuicorePermissionLayout, tvAddress);
    }
    // Reached only when tvAddress is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
