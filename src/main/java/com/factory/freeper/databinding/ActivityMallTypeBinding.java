/*
 * Binds the activity_mall_type layout. inflate builds the tree and passes its root to bind, which
 * reuses the root as contentLayout and looks up seven child views by id in a fixed order. The root
 * is held twice: as the private root behind getRoot and as contentLayout. A missing view makes
 * bind throw a NullPointerException naming its resource id instead of returning a partial binding.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.LoadMoreRecyclerView;
import com.factory.freeper.R;

public final class ActivityMallTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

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
  public final TextView select;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityMallTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView hot, @NonNull TextView newest,
      @NonNull TextView price, @NonNull ImageView priceIcon,
      @NonNull LoadMoreRecyclerView recyclerview, @NonNull TextView select,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.hot = hot;
    this.newest = newest;
    this.price = price;
    this.priceIcon = priceIcon;
    this.recyclerview = recyclerview;
    this.select = select;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the result is always the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_mall_type, parent, false);
    // Throws a NullPointerException from addView if parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first here, so a root that is not a LinearLayout throws ClassCastException
      // before any child lookup.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.hot;
      // findChildViewById returns null rather than throwing when no view below the root has the
      // id. The null check turns that into a break.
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

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // rootView is passed twice: as the binding's root and, through rootView1, as contentLayout.
      return new ActivityMallTypeBinding((LinearLayout) rootView, rootView1, hot, newest, price,
          priceIcon, recyclerview, select, swipeRefreshLayout);
    }
    // For example, if select is missing, id holds R.id.select and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
