/*
 * Binds the dialog_simple_tips layout: a LinearLayout root that contains another LinearLayout,
 * bgLl, and a tips TextView. inflate creates the tree and passes its root to bind. bind looks up
 * bgLl and then tips, and returns a binding only when both are found. Otherwise it throws with the
 * name of the missing ID.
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

public final class DialogSimpleTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLl;

  @NonNull
  public final TextView tips;

  /**
   * bind passes views it has already resolved, so both fields are non-null.
   */
  private DialogSimpleTipsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgLl,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.bgLl = bgLl;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent's layout parameters apply, and is added afterwards
    // only on request. A null parent with true throws at addView.
    View root = inflater.inflate(R.layout.dialog_simple_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgLl;
      // bgLl is looked up by its own ID among the root's descendants, separately from the root
      // view.
      LinearLayout bgLl = ViewBindings.findChildViewById(rootView, id);
      if (bgLl == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      return new DialogSimpleTipsBinding((LinearLayout) rootView, bgLl, tips);
    }
    // If bgLl is missing, id is R.id.bgLl and the tips lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
