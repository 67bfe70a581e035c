/*
 * Binds the settings layout: a LinearLayout root holding seven DrawLineTextview rows and one plain
 * TextView for logout. inflate builds the tree from R.layout.activity_setting and passes its root
 * to bind. bind resolves the eight children by id in a fixed order and stops at the first one that
 * is missing. The resulting object exposes each view as a final field, so the lookups happen once
 * per binding.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.DrawLineTextview;
import com.factory.freeper.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawLineTextview address;

  @NonNull
  public final DrawLineTextview deRegister;

  @NonNull
  public final DrawLineTextview digital;

  @NonNull
  public final DrawLineTextview feedStyle;

  @NonNull
  public final TextView logout;

  @NonNull
  public final DrawLineTextview nav;

  @NonNull
  public final DrawLineTextview notification;

  @NonNull
  public final DrawLineTextview qa;

  /**
   * Stores the views unchanged; since it is private, it runs only after bind has found all eight.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull DrawLineTextview address,
      @NonNull DrawLineTextview deRegister, @NonNull DrawLineTextview digital,
      @NonNull DrawLineTextview feedStyle, @NonNull TextView logout, @NonNull DrawLineTextview nav,
      @NonNull DrawLineTextview notification, @NonNull DrawLineTextview qa) {
    this.rootView = rootView;
    this.address = address;
    this.deRegister = deRegister;
    this.digital = digital;
    this.feedStyle = feedStyle;
    this.logout = logout;
    this.nav = nav;
    this.notification = notification;
    this.qa = qa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false keeps inflate's return value the layout root, so bind
    // receives it; parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id names the lookup in progress at each step, so the error path can report it.
    int id;
    missingId: {
      id = R.id.address;
      DrawLineTextview address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.deRegister;
      DrawLineTextview deRegister = ViewBindings.findChildViewById(rootView, id);
      if (deRegister == null) {
        break missingId;
      }

      id = R.id.digital;
      DrawLineTextview digital = ViewBindings.findChildViewById(rootView, id);
      if (digital == null) {
        break missingId;
      }

      id = R.id.feedStyle;
      DrawLineTextview feedStyle = ViewBindings.findChildViewById(rootView, id);
      if (feedStyle == null) {
        break missingId;
      }

      // logout is typed as TextView rather than DrawLineTextview. The view under this id must be a
      // TextView or a subclass, or the assignment throws ClassCastException.
      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.nav;
      DrawLineTextview nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = R.id.notification;
      DrawLineTextview notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.qa;
      DrawLineTextview qa = ViewBindings.findChildViewById(rootView, id);
      if (qa == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root must be a LinearLayout for
      // the cast to succeed.
      return new ActivitySettingBinding((LinearLayout) rootView, address, deRegister, digital,
          feedStyle, logout, nav, notification, qa);
    }
    // Example: a layout that lacks qa but has the rest breaks at the last check with id set to
    // R.id.qa, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
