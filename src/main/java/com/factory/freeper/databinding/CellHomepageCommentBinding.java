/*
 * Binds the cell_homepage_comment layout, giving typed access to its commentContent, replyContent
 * and time text views under a LinearLayout root. bind resolves the three in that order and builds
 * the instance only after all are found. The inflate overloads just create the view tree and defer
 * to bind.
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

import com.factory.freeper.R;

/**
 * View binding for cell_homepage_comment.
 */
public final class CellHomepageCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final TextView time;

  private CellHomepageCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView commentContent, @NonNull TextView replyContent, @NonNull TextView time) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.replyContent = replyContent;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomepageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomepageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent, when given, only provides layout parameters unless
    // attachToParent asks for addView.
    View root = inflater.inflate(R.layout.cell_homepage_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomepageCommentBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block with id still set to that view's id,
    // skipping the constructor; if only time is missing, the first two lookups succeed and the
    // error names time.
    missingId: {
      id = R.id.commentContent;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.replyContent;
      TextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new CellHomepageCommentBinding((LinearLayout) rootView, commentContent, replyContent, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
