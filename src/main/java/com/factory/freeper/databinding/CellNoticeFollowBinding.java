/*
 * Wraps the cell_notice_follow layout in typed fields, so callers reach the avatar, the chat and
 * follow buttons, the comment area, the time and the username without their own id lookups. Both
 * inflate overloads end in bind. bind resolves each of the six children by id and builds the
 * instance only when every one is found; otherwise it throws. The root view must be a
 * DrawLineLinearLayout, because bind casts it to that type.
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

import com.factory.framework.ui.DrawLineLinearLayout;
import com.factory.framework.ui.RoundAspectRatioImageView;
import com.factory.framework.ui.RoundTextView;
import com.factory.freeper.R;

public final class CellNoticeFollowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that was passed to bind, typed
   * as the layout's root class.
   */
  @NonNull
  private final DrawLineLinearLayout rootView;

  @NonNull
  public final RoundAspectRatioImageView avatar;

  @NonNull
  public final RoundTextView chat;

  @NonNull
  public final LinearLayout commentMain;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final RoundTextView follow;

  @NonNull
  public final TextView username;

  private CellNoticeFollowBinding(@NonNull DrawLineLinearLayout rootView,
      @NonNull RoundAspectRatioImageView avatar, @NonNull RoundTextView chat,
      @NonNull LinearLayout commentMain, @NonNull TextView commentTime,
      @NonNull RoundTextView follow, @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.chat = chat;
    this.commentMain = commentMain;
    this.commentTime = commentTime;
    this.follow = follow;
    this.username = username;
  }

  @Override
  @NonNull
  public DrawLineLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellNoticeFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellNoticeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params. With
    // attach true, LayoutInflater would return the parent rather than the inflated root, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.cell_notice_follow, parent, false);
    // Precondition: parent must not be null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellNoticeFollowBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break, id names the first view not found.
    // For example, if avatar and chat resolve but commentMain does not, the break leaves id at
    // R.id.commentMain.
    missingId: {
      id = R.id.avatar;
      // The generic lookup result is cast to the declared local type, so a view with this id but
      // another class throws ClassCastException here.
      RoundAspectRatioImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.chat;
      RoundTextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.commentMain;
      LinearLayout commentMain = ViewBindings.findChildViewById(rootView, id);
      if (commentMain == null) {
        break missingId;
      }

      id = R.id.commentTime;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.follow;
      RoundTextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only after all six lookups are non-null. The cast fails with ClassCastException if
      // the inflated root is not a DrawLineLinearLayout.
      return new CellNoticeFollowBinding((DrawLineLinearLayout) rootView, avatar, chat, commentMain,
          commentTime, follow, username);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
