/*
 * Binds the SMS-verification layout, exposing a FrameLayout root, an MNPasswordEditText code
 * field, three TextViews and a LinearLayout with id title. inflate creates the tree from
 * R.layout.activity_sms_verify and hands it to bind, which requires all five children before it
 * builds the binding.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.MNPasswordEditText;
import com.factory.freeper.R;

public final class ActivitySmsVerifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MNPasswordEditText codeInput;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView reVerify;

  @NonNull
  public final TextView submit;

  /**
   * Despite its id, this field is a LinearLayout container, so it has no text of its own to set.
   */
  @NonNull
  public final LinearLayout title;

  private ActivitySmsVerifyBinding(@NonNull FrameLayout rootView,
      @NonNull MNPasswordEditText codeInput, @NonNull TextView desc, @NonNull TextView reVerify,
      @NonNull TextView submit, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.desc = desc;
    this.reVerify = reVerify;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sms_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run codeInput, desc, reVerify, submit, title. The first null breaks out with id set
    // to that view's id, and the remaining views are not checked.
    missingId: {
      id = R.id.codeInput;
      MNPasswordEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.reVerify;
      TextView reVerify = ViewBindings.findChildViewById(rootView, id);
      if (reVerify == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout.
      return new ActivitySmsVerifyBinding((FrameLayout) rootView, codeInput, desc, reVerify, submit,
          title);
    }
    // Example: with reVerify missing, id equals R.id.reVerify here, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
