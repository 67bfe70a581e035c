/*
 * Binds the cell_layout_feed_normal_full layout, a FrameLayout root that wraps the feed-normal
 * layout under ID feedLayout. The wrapped part is exposed as a complete
 * CellLayoutFeedNormalBinding rather than a plain view. inflate and bind follow the same path as
 * the other bindings, but bind hands the found child on to the nested binding's bind, which checks
 * the inner views.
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

import com.factory.freeper.R;

public final class CellLayoutFeedNormalFullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Children of the nested layout are reached as feedLayout.avatarView and so on, while
   * feedLayout.getRoot() is the wrapped view itself.
   */
  @NonNull
  public final CellLayoutFeedNormalBinding feedLayout;

  private CellLayoutFeedNormalFullBinding(@NonNull FrameLayout rootView,
      @NonNull CellLayoutFeedNormalBinding feedLayout) {
    this.rootView = rootView;
    this.feedLayout = feedLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLayoutFeedNormalFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLayoutFeedNormalFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.cell_layout_feed_normal_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLayoutFeedNormalFullBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.feedLayout;
      // The child is looked up as a plain View because its own children are bound by the nested
      // binding, not by fields of this class.
      View feedLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedLayout == null) {
        break missingId;
      }
      // A child missing inside the nested layout throws from CellLayoutFeedNormalBinding.bind with
      // that child's ID. Only an absent feedLayout view takes the break path here.
      CellLayoutFeedNormalBinding binding_feedLayout = CellLayoutFeedNormalBinding.bind(feedLayout);

      // The cast requires the root of cell_layout_feed_normal_full to be a FrameLayout; another
      // root type throws ClassCastException.
      return new CellLayoutFeedNormalFullBinding((FrameLayout) rootView, binding_feedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
