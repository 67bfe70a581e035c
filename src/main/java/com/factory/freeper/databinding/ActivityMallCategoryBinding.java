/*
 * Binds the activity_mall_category layout. inflate builds the tree and passes its root to bind,
 * which finds three child views by id and reuses the root, cast to LinearLayout, as contentLayout.
 * The binding is built only when all three views are found. Otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.freeper.R;

public final class ActivityMallCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryRecycleView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView typeRecycleView;

  @NonNull
  public final LinearLayout typeTitleLayout;

  private ActivityMallCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryRecycleView, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView typeRecycleView, @NonNull LinearLayout typeTitleLayout) {
    this.rootView = rootView;
    this.categoryRecycleView = categoryRecycleView;
    this.contentLayout = contentLayout;
    this.typeRecycleView = typeRecycleView;
    this.typeTitleLayout = typeTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the layout root is returned. parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_mall_category, parent, false);
    // parent must not be null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.categoryRecycleView;
      RecyclerView categoryRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecycleView == null) {
        break missingId;
      }

      // contentLayout is the root itself, so it needs no lookup or null check. A root that is not
      // a LinearLayout throws ClassCastException here, after categoryRecycleView was already
      // found.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.typeRecycleView;
      RecyclerView typeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (typeRecycleView == null) {
        break missingId;
      }

      id = R.id.typeTitleLayout;
      LinearLayout typeTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeTitleLayout == null) {
        break missingId;
      }

      return new ActivityMallCategoryBinding((LinearLayout) rootView, categoryRecycleView,
          rootView1, typeRecycleView, typeTitleLayout);
    }
    // For example, if typeRecycleView is missing, id still holds R.id.typeRecycleView and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
