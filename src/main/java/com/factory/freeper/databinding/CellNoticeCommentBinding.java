/*
 * Binds the cell_notice_comment layout. inflate builds the view tree, and bind looks up seven
 * children by id in a fixed order. If any child is absent, bind fails on the first one it misses;
 * otherwise it stores them, with the LinearLayout root, in final fields. The private constructor
 * writes every field once, so a binding always reflects the tree it was built from, and callers
 * reach views only through it.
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
 * View binding for cell_notice_comment.
 */
public final class CellNoticeCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAspectRatioImageView avatar;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView replyContent;

  /**
   * The local in bind is typed as LinearLayout, so the view with id replyLayout must be a
   * LinearLayout, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final RoundAspectRatioImageView rightImg;

  @NonNull
  public final TextView username;

  private CellNoticeCommentBinding(@NonNull LinearLayout rootView, @NonNull RoundAspectRatioImageView avatar, @NonNull TextView comment, @NonNull TextView commentTime, @NonNull TextView replyContent, @NonNull LinearLayout replyLayout, @NonNull RoundAspectRatioImageView rightImg, @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.comment = comment;
    this.commentTime = commentTime;
    this.replyContent = replyContent;
    this.replyLayout = replyLayout;
    this.rightImg = rightImg;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellNoticeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellNoticeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent applies its layout parameters, and the manual addView below keeps root as the
    // inflated layout itself. attachToParent may be true only when parent is non-null.
    View root = inflater.inflate(R.layout.cell_notice_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellNoticeCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. For example, if comment is missing, avatar has already
    // been found, id equals R.id.comment, and the break lands on the exception that names that
    // resource.
    missingId: {
      id = R.id.avatar;
      RoundAspectRatioImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentTime;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.replyContent;
      TextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.replyLayout;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.rightImg;
      RoundAspectRatioImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast expects the given view to be this layout's LinearLayout root. Any other root type
      // raises ClassCastException here.
      return new CellNoticeCommentBinding((LinearLayout) rootView, avatar, comment, commentTime, replyContent, replyLayout, rightImg, username);
    }
    // The numeric id is resolved to its resource name, so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
