/*
 * Binds the user-profile layout. Its FrameLayout root holds an app bar with a collapsing toolbar,
 * a toolbar and its title, a tab strip, a BugFixViewPager and an included profile head. bind
 * resolves the children in order and hands the profileHead view to LayoutProfileHeadBinding.bind,
 * so the header's views are reached through a nested binding. The same FrameLayout is held twice:
 * privately for getRoot and publicly as rootView.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * Private copy of the root, returned by getRoot. The trailing underscore keeps it apart from the
   * public rootView field, which holds the same view.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final BugFixViewPager pagertabcontent;

  @NonNull
  public final LayoutProfileHeadBinding profileHead;

  /**
   * Set in bind from the cast root rather than found by a lookup.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TabLayout tablayoutId;

  @NonNull
  public final Toolbar toolbarId;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityUserProfileBinding(@NonNull FrameLayout rootView_,
      @NonNull AppBarLayout appbarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull BugFixViewPager pagertabcontent, @NonNull LayoutProfileHeadBinding profileHead,
      @NonNull FrameLayout rootView, @NonNull TabLayout tablayoutId, @NonNull Toolbar toolbarId,
      @NonNull TextView toolbarTitle) {
    this.rootView_ = rootView_;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.pagertabcontent = pagertabcontent;
    this.profileHead = profileHead;
    this.rootView = rootView;
    this.tablayoutId = tablayoutId;
    this.toolbarId = toolbarId;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate keeps the return value the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup, including the profile head, skips construction and reaches the
    // exception with id set to the missing view.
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

      // Read from com.factory.freeperai.R instead of the imported com.factory.freeper.R; both the
      // lookup and any error text use that class's value.
      id = com.factory.freeperai.R.id.pagertabcontent;
      BugFixViewPager pagertabcontent = ViewBindings.findChildViewById(rootView, id);
      if (pagertabcontent == null) {
        break missingId;
      }

      id = R.id.profileHead;
      // Typed as a plain View because only its presence is checked here; its children are resolved
      // by the nested bind.
      View profileHead = ViewBindings.findChildViewById(rootView, id);
      if (profileHead == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind is not caught here and propagates to the caller.
      LayoutProfileHeadBinding binding_profileHead = LayoutProfileHeadBinding.bind(profileHead);

      // The layout root also carries the id "rootView", exposed as a public field
      FrameLayout rootView_ = (FrameLayout) rootView;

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

      // The first argument and rootView_ are the same cast view, so getRoot() and the public
      // rootView field return one object.
      return new ActivityUserProfileBinding((FrameLayout) rootView, appbarLayout,
          collapsingToolbarLayout, pagertabcontent, binding_profileHead, rootView_, tablayoutId,
          toolbarId, toolbarTitle);
    }
    // Example: if toolbar_title is missing, id is R.id.toolbar_title when the block is left, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
