/*
 * Gives typed access to the dialog_add_temp_qrcode layout: a LinearLayout root with three required
 * TextViews. inflate builds the view tree and passes its root to bind. bind looks up the three IDs
 * in order and either builds the binding or throws. The local id always holds the ID currently
 * being looked up, which is how the failure message names the view that was not found.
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

public final class DialogAddTempQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView minute30;

  @NonNull
  public final TextView minute60;

  @NonNull
  public final TextView minute90;

  private DialogAddTempQrcodeBinding(@NonNull LinearLayout rootView, @NonNull TextView minute30,
      @NonNull TextView minute60, @NonNull TextView minute90) {
    this.rootView = rootView;
    this.minute30 = minute30;
    this.minute60 = minute60;
    this.minute90 = minute90;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTempQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTempQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView lets parent supply layout parameters. A
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_add_temp_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTempQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break at the first lookup that returns null. Only when all
    // three views are found does the return inside it run.
    missingId: {
      id = R.id.minute30;
      TextView minute30 = ViewBindings.findChildViewById(rootView, id);
      if (minute30 == null) {
        break missingId;
      }

      id = R.id.minute60;
      TextView minute60 = ViewBindings.findChildViewById(rootView, id);
      if (minute60 == null) {
        break missingId;
      }

      id = R.id.minute90;
      TextView minute90 = ViewBindings.findChildViewById(rootView, id);
      if (minute90 == null) {
        break missingId;
      }

      return new DialogAddTempQrcodeBinding((LinearLayout) rootView, minute30, minute60, minute90);
    }
    // For example, if minute30 and minute60 are found but minute90 is not, id still holds
    // R.id.minute90. The message then ends with that ID's full resource name, in the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
