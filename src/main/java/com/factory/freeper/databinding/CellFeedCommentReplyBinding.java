/*
 * Binds the cell_feed_comment_reply layout, exposing its author, avatarView, commentTime, content
 * and username views under a LinearLayout root; these fields match the main comment cell's one for
 * one. Callers either inflate it, optionally adding it to a parent, or pass an existing view to
 * bind. Both routes end in bind, which returns an instance only when all five children are found.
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
 * View binding for cell_feed_comment_reply.
 */
public final class CellFeedCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final RoundAspectRatioImageView avatarView;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView username;

  private CellFeedCommentReplyBinding(@NonNull LinearLayout rootView, @NonNull TextView author, @NonNull RoundAspectRatioImageView avatarView, @NonNull TextView commentTime, @NonNull TextView content, @NonNull TextView username) {
    this.rootView = rootView;
    this.author = author;
    this.avatarView = avatarView;
    this.commentTime = commentTime;
    this.content = content;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFeedCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFeedCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachToParent only controls the addView call after it.
    View root = inflater.inflate(R.layout.cell_feed_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFeedCommentReplyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; a view lacking both commentTime and
    // username reports only commentTime, because the break happens before username is tried.
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.avatarView;
      RoundAspectRatioImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.commentTime;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new CellFeedCommentReplyBinding((LinearLayout) rootView, author, avatarView, commentTime, content, username);
    }
    // Only reached by a break, so id is the one just looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
