/*
 * Binds framgment_goods, a layout rooted in a LinearLayout with a search bar, tabs and a pager, to
 * typed fields. inflate builds the tree and passes the root to bind, which finds five child views
 * by id in order and wraps them with the root. The first missing view stops the lookup and throws
 * with its resource name.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.BugFixViewPager;
import com.factory.framework.ui.RoundTextView;
import com.factory.freeper.R;
import com.google.android.material.tabs.TabLayout;

public final class FramgmentGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView more;

  @NonNull
  public final BugFixViewPager pagertabcontent;

  @NonNull
  public final RoundTextView searchBar;

  @NonNull
  public final TabLayout tablayoutId;

  @NonNull
  public final LinearLayout topLayout;

  private FramgmentGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView more,
      @NonNull BugFixViewPager pagertabcontent, @NonNull RoundTextView searchBar,
      @NonNull TabLayout tablayoutId, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.more = more;
    this.pagertabcontent = pagertabcontent;
    this.searchBar = searchBar;
    this.tablayoutId = tablayoutId;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflated root, not the parent, is what bind receives; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.framgment_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgmentGoodsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break carries the failing id out of the block to the
    // error message.
    missingId: {
      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // This id is taken from com.factory.freeperai.R, unlike the other ids, which come from the
      // imported R.
      id = com.factory.freeperai.R.id.pagertabcontent;
      BugFixViewPager pagertabcontent = ViewBindings.findChildViewById(rootView, id);
      if (pagertabcontent == null) {
        break missingId;
      }

      id = R.id.searchBar;
      RoundTextView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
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

      // Unchecked cast of the root to LinearLayout; a root of another type throws
      // ClassCastException.
      return new FramgmentGoodsBinding((LinearLayout) rootView, more, pagertabcontent, searchBar,
          tablayoutId, topLayout);
    }
    // Reached only by a break, and builds the message from the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
