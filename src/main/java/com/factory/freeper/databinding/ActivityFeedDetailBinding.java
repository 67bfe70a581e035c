/*
 * Binds the activity_feed_detail layout to typed references. Both inflate overloads build the view
 * tree and then go through bind, which looks up eight required child views by id. The private
 * constructor stores those views in final fields that callers read directly. bind throws a
 * NullPointerException naming the first absent id, and getRoot returns the RelativeLayout root
 * that the tree was bound from.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.LoadMoreRecyclerView;
import com.factory.freeper.R;
import com.hjq.bar.TitleBar;

public final class ActivityFeedDetailBinding implements ViewBinding {
  /**
   * This is the view passed to bind, kept so getRoot can return it already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView commentInput;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final TextView markCount;

  @NonNull
  public final LoadMoreRecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private ActivityFeedDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentCount, @NonNull TextView commentInput, @NonNull TextView likeCount,
      @NonNull LinearLayout linBottom, @NonNull TextView markCount,
      @NonNull LoadMoreRecyclerView recyclerview, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.commentInput = commentInput;
    this.likeCount = likeCount;
    this.linBottom = linBottom;
    this.markCount = markCount;
    this.recyclerview = recyclerview;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent LayoutParams to apply to the root's layout_
    // attributes, and the result stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams, and attaching
    // waits for the next step. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_feed_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to that view's id. The
    // checks run in field order, so if commentCount is found but commentInput is not, the error
    // names commentInput and the later views are never searched.
    missingId: {
      id = R.id.commentCount;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.commentInput;
      TextView commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.likeCount;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.linBottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.markCount;
      TextView markCount = ViewBindings.findChildViewById(rootView, id);
      if (markCount == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      LoadMoreRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This line runs only once all eight lookups have succeeded. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityFeedDetailBinding((RelativeLayout) rootView, commentCount, commentInput,
          likeCount, linBottom, markCount, recyclerview, swipeRefreshLayout, titleBar);
    }
    // getResourceName turns the integer id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
