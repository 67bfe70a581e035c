/*
 * Holds the views of the dialog_input_text_msg layout: a LinearLayout root with a title, a text
 * field, two AnimImageView buttons, a CommonInputPanel and a spacer view. inflate builds the tree
 * and passes it to bind. bind looks up six children by id, stopping at the first one absent with a
 * NullPointerException that names it. The fields are final, so each holder keeps the views it was
 * built with.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.AnimImageView;
import com.factory.freeper.R;
import com.factory.freeper.im.view.CommonInputPanel;

public final class DialogInputTextMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimImageView confrimBtn;

  @NonNull
  public final EditText etInputMessage;

  @NonNull
  public final CommonInputPanel inputPanel;

  @NonNull
  public final AnimImageView ivEmoji;

  /**
   * Typed as plain View, so any view class under the spaceKeyboard id satisfies bind.
   */
  @NonNull
  public final View spaceKeyboard;

  @NonNull
  public final TextView title;

  private DialogInputTextMsgBinding(@NonNull LinearLayout rootView,
      @NonNull AnimImageView confrimBtn, @NonNull EditText etInputMessage,
      @NonNull CommonInputPanel inputPanel, @NonNull AnimImageView ivEmoji,
      @NonNull View spaceKeyboard, @NonNull TextView title) {
    this.rootView = rootView;
    this.confrimBtn = confrimBtn;
    this.etInputMessage = etInputMessage;
    this.inputPanel = inputPanel;
    this.ivEmoji = ivEmoji;
    this.spaceKeyboard = spaceKeyboard;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than the parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_input_text_msg, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextMsgBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id most recently looked up, so after a break it identifies the missing child
    // for the message below.
    missingId: {
      // The ids mix snake_case and camelCase. Each lookup uses the R.id name exactly as declared
      // in the layout, while the fields are camelCase.
      id = R.id.confrim_btn;
      AnimImageView confrimBtn = ViewBindings.findChildViewById(rootView, id);
      if (confrimBtn == null) {
        break missingId;
      }

      id = R.id.et_input_message;
      EditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.inputPanel;
      CommonInputPanel inputPanel = ViewBindings.findChildViewById(rootView, id);
      if (inputPanel == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      AnimImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.spaceKeyboard;
      View spaceKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (spaceKeyboard == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has succeeded.
      return new DialogInputTextMsgBinding((LinearLayout) rootView, confrimBtn, etInputMessage,
          inputPanel, ivEmoji, spaceKeyboard, title);
    }
    // For example, a missing inputPanel gives "Missing required view with ID:
    // <package>:id/inputPanel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
