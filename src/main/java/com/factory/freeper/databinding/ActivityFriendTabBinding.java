/*
 * Binds the activity_friend_tab layout to a view pager and a tab layout held in final fields,
 * using the same inflate-then-bind path and failing with a NullPointerException that names any
 * missing child view.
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

public final class ActivityFriendTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BugFixViewPager pagertabcontent;

  @NonNull
  public final TabLayout tablayoutId;

  private ActivityFriendTabBinding(@NonNull FrameLayout rootView,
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
  public static ActivityFriendTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_friend_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This id is read from the R class of the com.factory.freeperai package, not the module's
      // own R imported above. The lookup still requires a child with that id inside this layout.
      id = com.factory.freeperai.R.id.pagertabcontent;
      BugFixViewPager pagertabcontent = ViewBindings.findChildViewById(rootView, id);
      if (pagertabcontent == null) {
        break missingId;
      }

      // This is checked second, so if both views are absent the error names pagertabcontent.
      id = R.id.tablayout_id;
      TabLayout tablayoutId = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutId == null) {
        break missingId;
      }

      // This is reached only when both views were found. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ActivityFriendTabBinding((FrameLayout) rootView, pagertabcontent, tablayoutId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of whichever id was being looked up when the block was
    // left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
