/*
 * Typed access to the views of itemmodel_session: a RoundAspectRatioImageView and four TextViews
 * under a LinearLayout root. inflate creates the tree and hands its root to bind. bind searches
 * the five children by id in order and builds the binding only when all are present; otherwise it
 * throws for the first missing one. getRoot returns the view given to bind.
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

import com.factory.framework.ui.RoundAspectRatioImageView;
import com.factory.freeper.R;

/**
 * View binding for itemmodel_session.
 */
public final class ItemmodelSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAspectRatioImageView avatarView;

  @NonNull
  public final TextView bubbleCount;

  @NonNull
  public final TextView lastMsg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private ItemmodelSessionBinding(@NonNull LinearLayout rootView, @NonNull RoundAspectRatioImageView avatarView, @NonNull TextView bubbleCount, @NonNull TextView lastMsg, @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.bubbleCount = bubbleCount;
    this.lastMsg = lastMsg;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemmodelSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemmodelSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the item root rather than parent. Attaching is
    // done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.itemmodel_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemmodelSessionBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break reports the first missing view. For example,
    // with avatarView and bubbleCount present but lastMsg absent, the message names lastMsg, and
    // name and time are never searched.
    missingId: {
      id = R.id.avatarView;
      RoundAspectRatioImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.bubbleCount;
      TextView bubbleCount = ViewBindings.findChildViewById(rootView, id);
      if (bubbleCount == null) {
        break missingId;
      }

      id = R.id.lastMsg;
      TextView lastMsg = ViewBindings.findChildViewById(rootView, id);
      if (lastMsg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new ItemmodelSessionBinding((LinearLayout) rootView, avatarView, bubbleCount, lastMsg, name, time);
    }
    // The full resource name of the missing id is put into the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
