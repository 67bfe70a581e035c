/*
 * Binds the activity_order_tab layout, whose LinearLayout root holds a BugFixViewPager and a
 * TabLayout, exposing both as final fields. Each inflate overload inflates detached, optionally
 * attaches to parent, then calls bind. bind resolves the pager first and then the tab strip, and
 * throws with the resource name of the first one missing.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.BugFixViewPager;
import com.factory.freeper.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOrderTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BugFixViewPager pagertabcontent;

  @NonNull
  public final TabLayout tablayoutId;

  private ActivityOrderTabBinding(@NonNull LinearLayout rootView,
      @NonNull BugFixViewPager pagertabcontent, @NonNull TabLayout tablayoutId) {
    this.rootView = rootView;
    this.pagertabcontent = pagertabcontent;
    this.tablayoutId = tablayoutId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; it is attached by hand below so that bind gets the
    // layout root.
    View root = inflater.inflate(R.layout.activity_order_tab, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // The pager id comes from com.factory.freeperai.R, and the tab layout's id from this
      // package's R; both must exist in the inflated layout.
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityOrderTabBinding((LinearLayout) rootView, pagertabcontent, tablayoutId);
    }
    // id names whichever lookup failed, e.g. tablayout_id when only the tab strip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
