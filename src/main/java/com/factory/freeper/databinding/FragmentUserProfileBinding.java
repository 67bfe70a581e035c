/*
 * Binds the fragment_user_profile layout. inflate creates the tree and passes its root to bind,
 * which looks up each required view by id in a fixed order and returns one instance holding them
 * all. The two included sub-layouts are wrapped in their own binding classes rather than kept as
 * plain views. The FrameLayout root is stored twice: in the private rootView_ that getRoot
 * returns, and in the public rootView field. A missing view stops the lookup and throws with that
 * view's resource name.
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

public final class FragmentUserProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Binding for the included top fans layout, built in bind from the include's root view.
   */
  @NonNull
  public final LayoutProfileTopFanslayoutBinding fansInclude;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final ImageView menuMore;

  @NonNull
  public final ImageView menuPoint;

  @NonNull
  public final BugFixViewPager pagertabcontent;

  @NonNull
  public final LayoutProfileHeadBinding profileHead;

  /**
   * Same FrameLayout as rootView_, exposed publicly; bind passes the cast root once for each
   * field.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TabLayout tablayoutId;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar topbar;

  private FragmentUserProfileBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LayoutProfileTopFanslayoutBinding fansInclude, @NonNull ImageView ivWallet,
      @NonNull ImageView menuMore, @NonNull ImageView menuPoint,
      @NonNull BugFixViewPager pagertabcontent, @NonNull LayoutProfileHeadBinding profileHead,
      @NonNull FrameLayout rootView2, @NonNull TabLayout tablayoutId,
      @NonNull TextView toolbarTitle, @NonNull Toolbar topbar) {
    this.rootView_ = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.fansInclude = fansInclude;
    this.ivWallet = ivWallet;
    this.menuMore = menuMore;
    this.menuPoint = menuPoint;
    this.pagertabcontent = pagertabcontent;
    this.profileHead = profileHead;
    this.rootView = rootView2;
    this.tablayoutId = tablayoutId;
    this.toolbarTitle = toolbarTitle;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root is returned; attachToParent true requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one error path, where id still holds the
    // id of the lookup that failed.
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

      id = R.id.fansInclude;
      // The include is found as a plain View and then wrapped by its binding's bind, so its inner
      // views are reachable through fansInclude.
      View fansInclude = ViewBindings.findChildViewById(rootView, id);
      if (fansInclude == null) {
        break missingId;
      }
      LayoutProfileTopFanslayoutBinding binding_fansInclude = LayoutProfileTopFanslayoutBinding.bind(fansInclude);

      id = R.id.ivWallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.menuMore;
      ImageView menuMore = ViewBindings.findChildViewById(rootView, id);
      if (menuMore == null) {
        break missingId;
      }

      id = R.id.menuPoint;
      ImageView menuPoint = ViewBindings.findChildViewById(rootView, id);
      if (menuPoint == null) {
        break missingId;
      }

      // This id is read from the com.factory.freeperai R class, not from the com.factory.freeper R
      // imported above; if the lookup fails, the error message uses whatever name this id resolves
      // to.
      id = com.factory.freeperai.R.id.pagertabcontent;
      BugFixViewPager pagertabcontent = ViewBindings.findChildViewById(rootView, id);
      if (pagertabcontent == null) {
        break missingId;
      }

      id = R.id.profileHead;
      View profileHead = ViewBindings.findChildViewById(rootView, id);
      if (profileHead == null) {
        break missingId;
      }
      // Same wrapping as fansInclude, here for the profile head include.
      LayoutProfileHeadBinding binding_profileHead = LayoutProfileHeadBinding.bind(profileHead);

      // The root is cast rather than looked up, and it fills the public rootView field.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.tablayout_id;
      TabLayout tablayoutId = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutId == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.topbar;
      Toolbar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The first and tenth arguments are the same root cast to FrameLayout; a root of any other
      // type throws ClassCastException.
      return new FragmentUserProfileBinding((FrameLayout) rootView, appbarLayout,
          collapsingToolbarLayout, binding_fansInclude, ivWallet, menuMore, menuPoint,
          pagertabcontent, binding_profileHead, rootView2, tablayoutId, toolbarTitle, topbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
