/*
 * Binds the activity_login layout. bind finds eleven required child views by id and rejects the
 * first one missing with a NullPointerException naming it, then the private constructor stores
 * them alongside the FrameLayout root. The root is kept in rootFrame because the name rootView
 * belongs to a ConstraintLayout child with id rootView. Callers reach that child as a public
 * field, while getRoot returns the outer frame.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.freeper.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * This is the outer FrameLayout given to bind and returned by getRoot. It is a different view
   * from the public rootView field.
   */
  @NonNull
  private final FrameLayout rootFrame;

  @NonNull
  public final LinearLayout clickLayout;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView desc;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageView protocolCheckbox;

  @NonNull
  public final FrameLayout protocolLayout;

  /**
   * This is the ConstraintLayout found by id R.id.rootView inside the frame, not the root that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtMustConfirm;

  @NonNull
  public final TextView welcomeText;

  private ActivityLoginBinding(@NonNull FrameLayout rootFrame, @NonNull LinearLayout clickLayout,
      @NonNull TextView countryCode, @NonNull TextView desc, @NonNull EditText phoneInput,
      @NonNull ImageView protocolCheckbox, @NonNull FrameLayout protocolLayout,
      @NonNull ConstraintLayout rootView, @NonNull TextView submit, @NonNull TextView title,
      @NonNull TextView txtMustConfirm, @NonNull TextView welcomeText) {
    this.rootFrame = rootFrame;
    this.clickLayout = clickLayout;
    this.countryCode = countryCode;
    this.desc = desc;
    this.phoneInput = phoneInput;
    this.protocolCheckbox = protocolCheckbox;
    this.protocolLayout = protocolLayout;
    this.rootView = rootView;
    this.submit = submit;
    this.title = title;
    this.txtMustConfirm = txtMustConfirm;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no parent LayoutParams and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build LayoutParams, and attaching is done separately. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups follow field order from click_layout to welcomeText, and a null result breaks out
    // with id left on that view. If phone_input is absent, the exception names phone_input, and
    // protocol_checkbox and the views after it are never searched.
    missingId: {
      id = R.id.click_layout;
      LinearLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.countryCode;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.protocol_checkbox;
      ImageView protocolCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (protocolCheckbox == null) {
        break missingId;
      }

      id = R.id.protocol_layout;
      FrameLayout protocolLayout = ViewBindings.findChildViewById(rootView, id);
      if (protocolLayout == null) {
        break missingId;
      }

      // The local is named rootLayout because the parameter rootView is already in scope. It is
      // searched for inside the frame, so it is a child view and never the frame itself.
      id = R.id.rootView;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_must_confirm;
      TextView txtMustConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtMustConfirm == null) {
        break missingId;
      }

      id = R.id.welcomeText;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The rootView parameter is cast to FrameLayout to fill rootFrame, while rootLayout fills
      // the rootView field. The cast throws ClassCastException if the layout root is some other
      // type.
      return new ActivityLoginBinding((FrameLayout) rootView, clickLayout, countryCode, desc,
          phoneInput, protocolCheckbox, protocolLayout, rootLayout, submit, title, txtMustConfirm,
          welcomeText);
    }
    // getResourceName gives the package:type/entry form of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
