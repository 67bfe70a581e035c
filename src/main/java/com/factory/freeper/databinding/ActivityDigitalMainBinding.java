/*
 * Binds the activity_digital_main layout to its three views: a BugFixViewPager, a RoundTextView
 * and a TabLayout under a LinearLayout root. inflate and bind work together as in the other
 * bindings, with bind doing all the ID lookups and throwing on the first view it cannot find.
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
import com.factory.framework.ui.RoundTextView;
import com.factory.freeper.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDigitalMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BugFixViewPager pagertabcontent;

  @NonNull
  public final RoundTextView searchBar;

  @NonNull
  public final TabLayout tablayoutId;

  /**
   * Only bind calls this, after all three views have been found.
   */
  private ActivityDigitalMainBinding(@NonNull LinearLayout rootView,
      @NonNull BugFixViewPager pagertabcontent, @NonNull RoundTextView searchBar,
      @NonNull TabLayout tablayoutId) {
    this.rootView = rootView;
    this.pagertabcontent = pagertabcontent;
    this.searchBar = searchBar;
    this.tablayoutId = tablayoutId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root while still taking
    // layout params from a non-null parent.
    View root = inflater.inflate(R.layout.activity_digital_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalMainBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view stops the lookups and leaves its ID in id for the error message
    // below.
    missingId: {
      // This ID comes from the R class of com.factory.freeperai, not from the imported
      // com.factory.freeper.R used for the other two views, so the value searched for is that
      // class's constant.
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

      return new ActivityDigitalMainBinding((LinearLayout) rootView, pagertabcontent, searchBar,
          tablayoutId);
    }
    // The resource name is looked up through rootView's resources, so the message gives the full
    // name of whichever of the three views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
