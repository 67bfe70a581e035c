/*
 * Binds the cell_session_top_notice layout: three TextView labels (collection, comment, newFollow)
 * and three RoundTextView counters (collectionCount, commentCount, followCount) under a
 * LinearLayout root. Both inflate overloads funnel into bind. bind looks up the six children in a
 * fixed order and builds the instance only if every one is present. On the first missing child it
 * throws a NullPointerException carrying that view's resource name.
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

import com.factory.framework.ui.RoundTextView;
import com.factory.freeper.R;

public final class CellSessionTopNoticeBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collection;

  /**
   * The three count fields are RoundTextView while their labels are plain TextView. The layout
   * must match these classes, or the lookups fail their casts.
   */
  @NonNull
  public final RoundTextView collectionCount;

  @NonNull
  public final TextView comment;

  @NonNull
  public final RoundTextView commentCount;

  @NonNull
  public final RoundTextView followCount;

  @NonNull
  public final TextView newFollow;

  private CellSessionTopNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collection, @NonNull RoundTextView collectionCount,
      @NonNull TextView comment, @NonNull RoundTextView commentCount,
      @NonNull RoundTextView followCount, @NonNull TextView newFollow) {
    this.rootView = rootView;
    this.collection = collection;
    this.collectionCount = collectionCount;
    this.comment = comment;
    this.commentCount = commentCount;
    this.followCount = followCount;
    this.newFollow = newFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSessionTopNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSessionTopNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Leaving attach false makes LayoutInflater return the
    // new root, which is what bind needs.
    View root = inflater.inflate(R.layout.cell_session_top_notice, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSessionTopNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups alternate between a label and its count, ending with followCount and newFollow. id
    // always holds the view currently being checked, so if everything up to commentCount resolves
    // but followCount is missing, the message names R.id.followCount.
    missingId: {
      id = R.id.collection;
      TextView collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.collectionCount;
      RoundTextView collectionCount = ViewBindings.findChildViewById(rootView, id);
      if (collectionCount == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentCount;
      // A view under this id that is not a RoundTextView throws ClassCastException at this
      // assignment.
      RoundTextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.followCount;
      RoundTextView followCount = ViewBindings.findChildViewById(rootView, id);
      if (followCount == null) {
        break missingId;
      }

      id = R.id.newFollow;
      TextView newFollow = ViewBindings.findChildViewById(rootView, id);
      if (newFollow == null) {
        break missingId;
      }

      // Executed only when all six lookups produced views. The root cast requires a LinearLayout.
      return new CellSessionTopNoticeBinding((LinearLayout) rootView, collection, collectionCount,
          comment, commentCount, followCount, newFollow);
    }
    // Converts the int id of the missing view into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
