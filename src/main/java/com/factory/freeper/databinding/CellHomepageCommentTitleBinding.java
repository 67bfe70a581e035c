/*
 * Binds the cell_homepage_comment_title layout, whose one required child is the commentMore text
 * view inside a LinearLayout root. Both inflate overloads route through bind, which either returns
 * a binding holding the root and commentMore or throws if commentMore is absent.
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
 * View binding for cell_homepage_comment_title.
 */
public final class CellHomepageCommentTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentMore;

  private CellHomepageCommentTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView commentMore) {
    this.rootView = rootView;
    this.commentMore = commentMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomepageCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomepageCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches; the addView below does that when requested.
    View root = inflater.inflate(R.layout.cell_homepage_comment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomepageCommentTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id can only be R.id.commentMore when the break below reaches the
      // error path.
      id = R.id.commentMore;
      TextView commentMore = ViewBindings.findChildViewById(rootView, id);
      if (commentMore == null) {
        break missingId;
      }

      return new CellHomepageCommentTitleBinding((LinearLayout) rootView, commentMore);
    }
    // The resource name, not the raw integer, goes into the message so the missing view is easy to
    // identify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
