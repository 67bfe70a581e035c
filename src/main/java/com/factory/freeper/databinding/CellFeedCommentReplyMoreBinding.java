/*
 * Binds the cell_feed_comment_reply_more layout, which has no child views with ids to expose, so
 * the binding only holds its LinearLayout root.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.factory.freeper.R;

/**
 * View binding for cell_feed_comment_reply_more.
 */
public final class CellFeedCommentReplyMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CellFeedCommentReplyMoreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFeedCommentReplyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFeedCommentReplyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_feed_comment_reply_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFeedCommentReplyMoreBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check bind makes is for a null root, reported as a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with a ClassCastException.
    return new CellFeedCommentReplyMoreBinding((LinearLayout) rootView);
  }
}
