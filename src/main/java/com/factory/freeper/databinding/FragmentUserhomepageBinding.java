/*
 * Binds fragment_userhomepage, whose root is itself a SwipeRefreshLayout. bind finds the included
 * fans layout and the RecyclerView by id, and reuses the root as the swipeRefreshLayout field.
 * inflate creates the tree and delegates to bind, and a missing view throws with its resource
 * name.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.freeper.R;

public final class FragmentUserhomepageBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LayoutProfileTopFanslayoutBinding fansInclude;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentUserhomepageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutProfileTopFanslayoutBinding fansInclude,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.fansInclude = fansInclude;
    this.recyclerview = recyclerview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserhomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserhomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The unattached inflate keeps the returned root as the layout's own view; attaching with a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_userhomepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserhomepageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fansInclude;
      View fansInclude = ViewBindings.findChildViewById(rootView, id);
      if (fansInclude == null) {
        break missingId;
      }
      // The include root is wrapped by its binding's bind, so its child views are reachable
      // through fansInclude.
      LayoutProfileTopFanslayoutBinding binding_fansInclude = LayoutProfileTopFanslayoutBinding.bind(fansInclude);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Not looked up by id: the root is cast directly, so a layout whose root is another type
      // throws ClassCastException here. No id is assigned, so a failure is never reported under
      // this view.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentUserhomepageBinding((SwipeRefreshLayout) rootView, binding_fansInclude,
          recyclerview, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
