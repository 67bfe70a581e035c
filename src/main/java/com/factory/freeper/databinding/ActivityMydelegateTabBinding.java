/*
 * Binds the activity_mydelegate_tab layout, whose FrameLayout root holds a BugFixViewPager and a
 * TabLayout, and exposes both as final fields. Each inflate overload inflates without attaching,
 * optionally adds the root to parent, and then calls bind. bind resolves the pager and then the
 * tab layout by id; if either is absent it throws with that id's resource name, so a returned
 * binding never holds a null view.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.BugFixViewPager;
import com.factory.freeper.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMydelegateTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BugFixViewPager pagertabcontent;

  @NonNull
  public final TabLayout tablayoutId;

  private ActivityMydelegateTabBinding(@NonNull FrameLayout rootView,
      @NonNull BugFixViewPager pagertabcontent, @NonNull TabLayout tablayoutId) {
    this.rootView = rootView;
    this.pagertabcontent = pagertabcontent;
    this.tablayoutId = tablayoutId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMydelegateTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMydelegateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; it is attached separately so the binding wraps the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_mydelegate_tab, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMydelegateTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // The pager's id is read from com.factory.freeperai.R, while the tab layout's id comes from
      // this package's R; both must match ids present in the inflated layout.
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

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ActivityMydelegateTabBinding((FrameLayout) rootView, pagertabcontent, tablayoutId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
