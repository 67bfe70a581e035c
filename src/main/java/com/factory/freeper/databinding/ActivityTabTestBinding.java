/*
 * Binds the tab-test layout: a FrameLayout root with an app bar, a collapsing toolbar, a toolbar
 * and its title, a tab strip, a BugFixViewPager for page content and a share ImageView. inflate
 * builds the tree from R.layout.activity_tab_test and passes it to bind, which looks up the seven
 * children in order and throws on the first absent one. Field names are the camel-cased ids, so
 * appbar_layout becomes appbarLayout and tablayout_id becomes tablayoutId.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.BugFixViewPager;
import com.factory.freeper.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTabTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final BugFixViewPager pagertabcontent;

  @NonNull
  public final TabLayout tablayoutId;

  @NonNull
  public final Toolbar toolbarId;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView topicShare;

  private ActivityTabTestBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull BugFixViewPager pagertabcontent, @NonNull TabLayout tablayoutId,
      @NonNull Toolbar toolbarId, @NonNull TextView toolbarTitle, @NonNull ImageView topicShare) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.pagertabcontent = pagertabcontent;
    this.tablayoutId = tablayoutId;
    this.toolbarId = toolbarId;
    this.toolbarTitle = toolbarTitle;
    this.topicShare = topicShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false keeps the returned view the layout root; the manual addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tab_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabTestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the missing view's id to the error path.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // Unlike the other ids, this one is read from com.factory.freeperai.R instead of the
      // imported com.factory.freeper.R; both the lookup and any error message use that class's
      // value.
      id = com.factory.freeperai.R.id.pagertabcontent;
      BugFixViewPager pagertabcontent = ViewBindings.findChildViewById(rootView, id);
      if (pagertabcontent == null) {
        break missingId;
      }

      id = R.id.tablayout_id;
      TabLayout tablayoutId = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutId == null) {
        break missingId;
      }

      id = R.id.toolbar_id;
      Toolbar toolbarId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarId == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.topicShare;
      ImageView topicShare = ViewBindings.findChildViewById(rootView, id);
      if (topicShare == null) {
        break missingId;
      }

      // Reached only with all seven views found; the root must be a FrameLayout.
      return new ActivityTabTestBinding((FrameLayout) rootView, appbarLayout,
          collapsingToolbarLayout, pagertabcontent, tablayoutId, toolbarId, toolbarTitle,
          topicShare);
    }
    // Example: with no topicShare in the tree, id is R.id.topicShare at the break, and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
