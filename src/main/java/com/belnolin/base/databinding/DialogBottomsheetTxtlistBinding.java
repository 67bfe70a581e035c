/*
 * Binds the dialog_bottomsheet_txtlist layout: a LinearLayout root holding a close ImageView, a
 * RecyclerView and a title TextView. inflate always hands the new root to bind. bind resolves
 * close, rv and title in that order, and only constructs the binding once all three exist.
 * Otherwise it throws with the resource name of the first ID that was not found.
 */
package com.belnolin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnolin.base.R;

public final class DialogBottomsheetTxtlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  /**
   * Stores the already-resolved views. bind is the only caller, so none of the arguments can be
   * null.
   */
  private DialogBottomsheetTxtlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView rv, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.rv = rv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomsheetTxtlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomsheetTxtlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps parent's layout parameters without
    // attaching twice. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottomsheet_txtlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomsheetTxtlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      // The assignment casts the generic result, so a view with this ID that is not an ImageView
      // throws ClassCastException rather than returning null.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's root
      // element has another type.
      return new DialogBottomsheetTxtlistBinding((LinearLayout) rootView, close, rv, title);
    }
    // Example: if close and rv are found but title is missing, id equals R.id.title, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
