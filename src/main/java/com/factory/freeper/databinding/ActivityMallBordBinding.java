/*
 * Binds the activity_mall_bord layout. inflate builds the view tree with LayoutInflater and passes
 * its root to bind. bind looks up eleven child views by id in a fixed order and hands them,
 * together with the root, to the private constructor. The root itself backs both getRoot and the
 * public rootView field. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource id, so a binding with a null field is never built.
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

import com.factory.framework.ui.LoadMoreRecyclerView;
import com.factory.freeper.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityMallBordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView hot;

  @NonNull
  public final TextView newest;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView priceIcon;

  @NonNull
  public final LoadMoreRecyclerView recyclerview;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbarId;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only bind calls this, after every lookup has passed its null check, so each argument is
   * non-null.
   */
  private ActivityMallBordBinding(@NonNull FrameLayout rootView_,
      @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull TextView count, @NonNull TextView hot, @NonNull TextView newest,
      @NonNull TextView price, @NonNull ImageView priceIcon,
      @NonNull LoadMoreRecyclerView recyclerview, @NonNull FrameLayout rootView,
      @NonNull TextView title, @NonNull Toolbar toolbarId, @NonNull TextView toolbarTitle) {
    this.rootView_ = rootView_;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.count = count;
    this.hot = hot;
    this.newest = newest;
    this.price = price;
    this.priceIcon = priceIcon;
    this.recyclerview = recyclerview;
    this.rootView = rootView;
    this.title = title;
    this.toolbarId = toolbarId;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMallBordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a container
    // or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that the returned view is the layout root
    // rather than parent. parent is still passed so that the root's layout params are resolved
    // against it.
    View root = inflater.inflate(R.layout.activity_mall_bord, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view carries the id.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.hot;
      TextView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.newest;
      TextView newest = ViewBindings.findChildViewById(rootView, id);
      if (newest == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceIcon;
      ImageView priceIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceIcon == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      LoadMoreRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root is used directly for the rootView field instead of being looked up. The cast
      // throws ClassCastException if the root is not a FrameLayout, and it runs only after the
      // eight views above were found.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // The same root is passed twice: once as the binding's root, and once, already cast as
      // rootView1, as the rootView field.
      return new ActivityMallBordBinding((FrameLayout) rootView, appbarLayout,
          collapsingToolbarLayout, count, hot, newest, price, priceIcon, recyclerview, rootView1,
          title, toolbarId, toolbarTitle);
    }
    // id still holds the value assigned just before the failed check. For example, if hot is
    // missing, every later lookup was skipped and the message names hot's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
