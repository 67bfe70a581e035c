/*
 * Binds the test layout: a LinearLayout root holding three Buttons, a ShoutVideoView player and a
 * GradientRoundProgress view. The inflate overloads create the tree from R.layout.activity_test
 * and pass the root to bind, which checks that all five children exist before constructing the
 * binding. The constructor is private, so bind is the only way to get an instance.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.GradientRoundProgress;
import com.factory.freeper.R;
import com.factory.freeper.player.ShoutVideoView;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cityPicker;

  @NonNull
  public final Button login;

  @NonNull
  public final ShoutVideoView playerView;

  @NonNull
  public final GradientRoundProgress progressView;

  @NonNull
  public final Button sendMessage;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button cityPicker,
      @NonNull Button login, @NonNull ShoutVideoView playerView,
      @NonNull GradientRoundProgress progressView, @NonNull Button sendMessage) {
    this.rootView = rootView;
    this.cityPicker = cityPicker;
    this.login = login;
    this.playerView = playerView;
    this.progressView = progressView;
    this.sendMessage = sendMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Set before every lookup, so the error path below knows which view was missing.
    int id;
    missingId: {
      id = R.id.cityPicker;
      Button cityPicker = ViewBindings.findChildViewById(rootView, id);
      if (cityPicker == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // The found view must be a ShoutVideoView; a different view type under this id fails the
      // assignment with ClassCastException.
      id = R.id.playerView;
      ShoutVideoView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressView;
      GradientRoundProgress progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.sendMessage;
      Button sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout.
      return new ActivityTestBinding((LinearLayout) rootView, cityPicker, login, playerView,
          progressView, sendMessage);
    }
    // Example: if login is absent, the block is left at the second check with id equal to
    // R.id.login, so playerView, progressView and sendMessage are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
