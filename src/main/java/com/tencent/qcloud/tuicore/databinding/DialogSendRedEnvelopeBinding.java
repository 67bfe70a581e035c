/*
 * Inflates or wraps the send-red-envelope dialog layout and holds typed references to its divider,
 * message, title, cancel and confirm views, plus rlParent. Both inflate overloads end in bind.
 * bind looks up five children by id in a fixed order and takes rlParent from the root itself. A
 * missing child stops binding with a NullPointerException that names its resource, so a returned
 * binding never has a null field.
 */
package com.tencent.qcloud.tuicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.R;

public final class DialogSendRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView msg;

  /**
   * Holds the same object as the private root, since bind uses the root view for both.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogSendRedEnvelopeBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull TextView msg, @NonNull RelativeLayout rlParent,
      @NonNull TextView title, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.msg = msg;
    this.rlParent = rlParent;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout root; attaching is
    // done after inflation with addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_send_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendRedEnvelopeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // id is updated before each lookup so the code after this block can report which view was
    // missing.
    missingId: {
      id = R.id.bottomLine;
      // Declared as View, so any class with this id passes; the TextView lookups below throw
      // ClassCastException if the found view has another class.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // Not a child lookup, so no missing check follows; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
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

      return new DialogSendRedEnvelopeBinding((RelativeLayout) rootView, bottomLine, msg, rlParent,
          title, tvCancel, tvConfirm);
    }
    // With bottomLine, msg and title present but tvCancel absent, id is R.id.tvCancel here and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
