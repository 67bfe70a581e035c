/*
 * Gives typed access to the community main page layout: a FrameLayout root holding an AppBarLayout
 * with a collapsing toolbar, header texts and avatars, manager, notice and top-feed rows, a tab
 * strip and a view pager. Either inflate overload loads the layout and hands its root to bind.
 * bind looks the nineteen children up by id in a fixed order, casts the root once for both root
 * fields, and builds the binding only when all lookups succeed; otherwise it throws a
 * NullPointerException with the first missing id's resource name.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.BugFixViewPager;
import com.factory.framework.ui.DrawLineLinearLayout;
import com.factory.framework.ui.RoundAspectRatioImageView;
import com.factory.freeper.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds one final reference per found view; all are set once in the constructor and never
 * reassigned.
 */
public final class ActivityCommunityMainBinding implements ViewBinding {
  /**
   * Named with a trailing underscore because the public field rootView also exists; getRoot reads
   * this one.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView applyManager;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView follow;

  /**
   * icon and managerAvatar share the RoundAspectRatioImageView type; each has its own id lookup in
   * bind.
   */
  @NonNull
  public final RoundAspectRatioImageView icon;

  @NonNull
  public final RoundAspectRatioImageView managerAvatar;

  @NonNull
  public final LinearLayout managerLayout;

  @NonNull
  public final TextView managerName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final LinearLayout noticeLayout;

  /**
   * Its id resolves through another module's R class rather than this package's.
   */
  @NonNull
  public final BugFixViewPager pagertabcontent;

  /**
   * Not looked up by id: bind passes the root itself, so this is the same object as rootView_.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TabLayout tablayoutId;

  @NonNull
  public final Toolbar toolbarId;

  @NonNull
  public final ImageView toolbarMore;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView topFeedContent;

  @NonNull
  public final DrawLineLinearLayout topFeedLayout;

  /**
   * The first and fifteenth parameters receive the same FrameLayout from bind.
   */
  private ActivityCommunityMainBinding(@NonNull FrameLayout rootView_,
      @NonNull AppBarLayout appbarLayout, @NonNull TextView applyManager,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull TextView desc,
      @NonNull TextView follow, @NonNull RoundAspectRatioImageView icon,
      @NonNull RoundAspectRatioImageView managerAvatar, @NonNull LinearLayout managerLayout,
      @NonNull TextView managerName, @NonNull TextView name, @NonNull TextView noticeContent,
      @NonNull LinearLayout noticeLayout, @NonNull BugFixViewPager pagertabcontent,
      @NonNull FrameLayout rootView, @NonNull TabLayout tablayoutId, @NonNull Toolbar toolbarId,
      @NonNull ImageView toolbarMore, @NonNull TextView toolbarTitle,
      @NonNull TextView topFeedContent, @NonNull DrawLineLinearLayout topFeedLayout) {
    this.rootView_ = rootView_;
    this.appbarLayout = appbarLayout;
    this.applyManager = applyManager;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.desc = desc;
    this.follow = follow;
    this.icon = icon;
    this.managerAvatar = managerAvatar;
    this.managerLayout = managerLayout;
    this.managerName = managerName;
    this.name = name;
    this.noticeContent = noticeContent;
    this.noticeLayout = noticeLayout;
    this.pagertabcontent = pagertabcontent;
    this.rootView = rootView;
    this.tablayoutId = tablayoutId;
    this.toolbarId = toolbarId;
    this.toolbarMore = toolbarMore;
    this.toolbarTitle = toolbarTitle;
    this.topFeedContent = topFeedContent;
    this.topFeedLayout = topFeedLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns rootView_, which is also exposed publicly as rootView.
    return rootView_;
  }

  @NonNull
  public static ActivityCommunityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself, which bind
    // must receive.
    View root = inflater.inflate(R.layout.activity_community_main, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent; a null one with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityMainBinding bind(@NonNull View rootView) {
        // Each step stores the id before its lookup, so after a break this names the view that was
        // not found.
        int id;
        missingId: {
            // The layout uses a snake_case id here; the field name appbarLayout is its camelCase
            // form.
            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.applyManager;
            TextView applyManager = ViewBindings.findChildViewById(rootView, id);
            if (applyManager == null) {
                break missingId;
            }

            id = R.id.collapsingToolbarLayout;
            // The lookup result is cast to the declared type on assignment; a view of a different
            // class under this id throws ClassCastException instead of reaching the missing-id
            // message.
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.follow;
            TextView follow = ViewBindings.findChildViewById(rootView, id);
            if (follow == null) {
                break missingId;
            }

            id = R.id.icon;
            RoundAspectRatioImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.managerAvatar;
            RoundAspectRatioImageView managerAvatar = ViewBindings.findChildViewById(rootView, id);
            if (managerAvatar == null) {
                break missingId;
            }

            id = R.id.managerLayout;
            LinearLayout managerLayout = ViewBindings.findChildViewById(rootView, id);
            if (managerLayout == null) {
                break missingId;
            }

            id = R.id.managerName;
            TextView managerName = ViewBindings.findChildViewById(rootView, id);
            if (managerName == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.noticeContent;
            TextView noticeContent = ViewBindings.findChildViewById(rootView, id);
            if (noticeContent == null) {
                break missingId;
            }

            id = R.id.noticeLayout;
            LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
            if (noticeLayout == null) {
                break missingId;
            }

            // This id comes from the freeperai module's resources.
            id = com.factory.freeperai.R.id.pagertabcontent;
            // Still searched under rootView like the others; if absent, the message carries the
            // freeperai resource name.
            BugFixViewPager pagertabcontent = ViewBindings.findChildViewById(rootView, id);
            if (pagertabcontent == null) {
                break missingId;
            }

            // Cast here, after thirteen lookups have passed; a root that is not a FrameLayout
            // throws ClassCastException at this point, not the missing-id exception.
            FrameLayout rootView_ = (FrameLayout) rootView;

            // The next ids also use snake_case, mapping to tablayoutId, toolbarId, toolbarMore and
            // toolbarTitle.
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

            id = R.id.toolbar_more;
            ImageView toolbarMore = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMore == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // topFeedContent and topFeedLayout are the last two lookups; a failure here still
            // reports the right id.
            id = R.id.topFeedContent;
            TextView topFeedContent = ViewBindings.findChildViewById(rootView, id);
            if (topFeedContent == null) {
                break missingId;
            }

            id = R.id.topFeedLayout;
            DrawLineLinearLayout topFeedLayout = ViewBindings.findChildViewById(rootView, id);
            if (topFeedLayout == null) {
                break missingId;
            }

            // rootView_ is passed twice, filling both the private root and the public rootView
            // field.
            return new ActivityCommunityMainBinding(rootView_, appbarLayout,
                applyManager, collapsingToolbarLayout, desc, follow, icon, managerAvatar,
                managerLayout, managerName, name, noticeContent, noticeLayout, pagertabcontent,
                rootView_, tablayoutId, toolbarId, toolbarMore, toolbarTitle, topFeedContent,
                topFeedLayout);
        }
        // Reached only by a break; getResourceName gives the package:id/entry name of the missing
        // view for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
