/*
 * Binds framgment_feed, a layout rooted in a LinearLayout with a top bar, tabs and a pager, to
 * typed fields. inflate creates the tree and passes its root to bind, which fetches seven child
 * views by id in a fixed order and returns them, with the root, in one immutable object. A missing
 * view ends the lookup and throws naming that view's id, so callers learn the first absent view in
 * that order.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.BugFixViewPager;
import com.factory.framework.ui.RoundView;
import com.factory.freeper.R;
import com.google.android.material.tabs.TabLayout;

public final class FramgmentFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout notice;

  @NonNull
  public final BugFixViewPager pagertabcontent;

  @NonNull
  public final ImageView publish;

  @NonNull
  public final TabLayout tablayoutId;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RoundView unReadPoint;

  private FramgmentFeedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull FrameLayout notice, @NonNull BugFixViewPager pagertabcontent,
      @NonNull ImageView publish, @NonNull TabLayout tablayoutId,
      @NonNull LinearLayout topLayout, @NonNull RoundView unReadPoint) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.notice = notice;
    this.pagertabcontent = pagertabcontent;
    this.publish = publish;
    this.tablayoutId = tablayoutId;
    this.topLayout = topLayout;
    this.unReadPoint = unReadPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the manual addView below lets the method return the inflated
    // root rather than the parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.framgment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgmentFeedBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.notice;
      FrameLayout notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      // The pager's id comes from com.factory.freeperai.R, not from the imported R used for the
      // other ids.
      id = com.factory.freeperai.R.id.pagertabcontent;
      BugFixViewPager pagertabcontent = ViewBindings.findChildViewById(rootView, id);
      if (pagertabcontent == null) {
        break missingId;
      }

      id = R.id.publish;
      ImageView publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.tablayout_id;
      TabLayout tablayoutId = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutId == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.unReadPoint;
      RoundView unReadPoint = ViewBindings.findChildViewById(rootView, id);
      if (unReadPoint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; any other root type throws
      // ClassCastException.
      return new FramgmentFeedBinding((LinearLayout) rootView, ivBack, notice, pagertabcontent,
          publish, tablayoutId, topLayout, unReadPoint);
    }
    // Only a break reaches here; the message is the fixed prefix joined with the resource name of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
