/*
 * Gives typed access to the common search layout: a FrameLayout root, a search bar LinearLayout
 * with an EditText and a close ImageView, and a LoadMoreRecyclerView. bind exposes the root twice,
 * through getRoot and as contentView, then looks up the four children by id and throws a
 * NullPointerException naming the first that is missing.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.LoadMoreRecyclerView;
import com.factory.freeper.R;

public final class ActivityCommonSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final LoadMoreRecyclerView recyclerview;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final ImageView searchClose;

  @NonNull
  public final EditText searchInput;

  /**
   * rootView and contentView receive the same object from bind.
   */
  private ActivityCommonSearchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentView, @NonNull LoadMoreRecyclerView recyclerview,
      @NonNull LinearLayout searchBar, @NonNull ImageView searchClose,
      @NonNull EditText searchInput) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.recyclerview = recyclerview;
    this.searchBar = searchBar;
    this.searchClose = searchClose;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_common_search, parent, false);
    if (attachToParent) {
      // parent must be non-null here despite @Nullable, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonSearchBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so the failure path can name it.
        int id;
        missingId: {
            // The root view itself is the content view.
            FrameLayout contentView = (FrameLayout) rootView;

            // This is the first lookup; a root that is not a FrameLayout has already thrown
            // ClassCastException above, outside the missing-id path.
            id = R.id.recyclerview;
            LoadMoreRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.searchBar;
            LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.searchClose;
            ImageView searchClose = ViewBindings.findChildViewById(rootView, id);
            if (searchClose == null) {
                break missingId;
            }

            id = R.id.searchInput;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            // The first and second arguments are both the root, so contentView is the same view
            // getRoot returns.
            return new ActivityCommonSearchBinding((FrameLayout) rootView, contentView, recyclerview,
                searchBar, searchClose, searchInput);
        }
        // Only reached after a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
