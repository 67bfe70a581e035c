/*
 * Wraps the inflated activity_manager_applay layout, whose ConstraintLayout root holds a TitleBar,
 * a TextView, an EditText and a Button, and exposes those four children as final fields. Both
 * inflate overloads end in bind, and callers may also pass an already-inflated root to bind
 * directly. bind resolves every child by id before the constructor runs, so any binding it returns
 * has all four views present.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.freeper.R;
import com.hjq.bar.TitleBar;

public final class ActivityManagerApplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button apply;

  @NonNull
  public final EditText textInput;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  private ActivityManagerApplayBinding(@NonNull ConstraintLayout rootView, @NonNull Button apply,
      @NonNull EditText textInput, @NonNull TextView title, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.apply = apply;
    this.textInput = textInput;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerApplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerApplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params; attaching happens
    // by hand below so that bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_manager_applay, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path; calling with attachToParent true and a null parent
      // throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerApplayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.apply;
      // findChildViewById is generic, so if the view under this id is not a Button the assignment
      // throws ClassCastException rather than returning null.
      Button apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.textInput;
      EditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here.
      return new ActivityManagerApplayBinding((ConstraintLayout) rootView, apply, textInput, title,
          titleBar);
    }
    // id still holds the lookup that failed, so a layout lacking the title view reports the full
    // resource name of R.id.title rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
