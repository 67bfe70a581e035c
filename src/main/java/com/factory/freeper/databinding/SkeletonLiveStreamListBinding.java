/*
 * Binds the skeleton_live_stream_list layout, whose root is a ConstraintLayout. Both inflate
 * overloads end in bind. bind uses the root itself as box and then looks up four child views in
 * order: tvCreateName, tvLiveType, tvOpeningType and tvType. The first child not found stops the
 * lookups, and a NullPointerException is thrown naming that child's id resource.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.freeper.R;

public final class SkeletonLiveStreamListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; kept as its own field so both names reach the container.
   */
  @NonNull
  public final ConstraintLayout box;

  /**
   * The four children are typed only as View; any more specific use needs a cast by the caller.
   */
  @NonNull
  public final View tvCreateName;

  @NonNull
  public final View tvLiveType;

  @NonNull
  public final View tvOpeningType;

  @NonNull
  public final View tvType;

  private SkeletonLiveStreamListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout box, @NonNull View tvCreateName, @NonNull View tvLiveType,
      @NonNull View tvOpeningType, @NonNull View tvType) {
    this.rootView = rootView;
    this.box = box;
    this.tvCreateName = tvCreateName;
    this.tvLiveType = tvLiveType;
    this.tvOpeningType = tvOpeningType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonLiveStreamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonLiveStreamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off in the inflate call and done by hand, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_live_stream_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonLiveStreamListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view currently being searched for. For example, a layout lacking
    // tvCreateName breaks at once with id equal to R.id.tvCreateName, and the other three are
    // never looked up.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any lookup
      // runs.
      ConstraintLayout box = (ConstraintLayout) rootView;

      id = R.id.tvCreateName;
      View tvCreateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateName == null) {
        break missingId;
      }

      id = R.id.tvLiveType;
      View tvLiveType = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveType == null) {
        break missingId;
      }

      id = R.id.tvOpeningType;
      View tvOpeningType = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningType == null) {
        break missingId;
      }

      id = R.id.tvType;
      View tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; box and getRoot refer to the same
      // view.
      return new SkeletonLiveStreamListBinding((ConstraintLayout) rootView, box, tvCreateName,
          tvLiveType, tvOpeningType, tvType);
    }
    // The resource name in the message comes from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
