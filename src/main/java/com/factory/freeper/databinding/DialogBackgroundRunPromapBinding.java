/*
 * Holds the views of the dialog_background_run_promap layout: a RelativeLayout root containing a
 * title, a subtitle, a message, a checkbox, cancel and confirm texts, and a divider view. bind
 * checks seven children by id and stops at the first missing one, throwing with its resource name.
 * inflate builds the tree and then calls bind. The root is exposed twice, through getRoot and
 * through rlParent.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.freeper.R;

public final class DialogBackgroundRunPromapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final CheckBox cbNotTip;

  @NonNull
  public final TextView msg;

  /**
   * This is the same object as rootView: bind assigns the root itself here, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSubTitle;

  private DialogBackgroundRunPromapBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull CheckBox cbNotTip, @NonNull TextView msg,
      @NonNull RelativeLayout rlParent, @NonNull TextView title, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.cbNotTip = cbNotTip;
    this.msg = msg;
    this.rlParent = rlParent;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackgroundRunPromapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackgroundRunPromapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated layout root, not the parent, reaches bind; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_background_run_promap, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackgroundRunPromapBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found,
    // which the message after the block reports.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cbNotTip;
      CheckBox cbNotTip = ViewBindings.findChildViewById(rootView, id);
      if (cbNotTip == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // The root needs no lookup, so no id check runs for rlParent. A root that is not a
      // RelativeLayout throws ClassCastException here, before the title and the remaining texts
      // are looked up.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // rootView and rlParent receive the same reference, so getRoot() == rlParent holds for every
      // holder.
      return new DialogBackgroundRunPromapBinding((RelativeLayout) rootView, bottomLine, cbNotTip,
          msg, rlParent, title, tvCancel, tvConfirm, tvSubTitle);
    }
    // For example, a missing tvConfirm gives "Missing required view with ID:
    // <package>:id/tvConfirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
