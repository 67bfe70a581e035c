/*
 * Gives typed access to the views of item_point_task_group: two inner LinearLayouts, an ImageView
 * and two TextViews under a LinearLayout root. inflate builds the view tree and passes its root to
 * bind. bind finds the five children by id in a fixed order, then either constructs the binding or
 * throws for the first absent id. getRoot returns the same LinearLayout that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.freeper.R;

/**
 * View binding for item_point_task_group.
 */
public final class ItemPointTaskGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final TextView unreadCount;

  private ItemPointTaskGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout barLayout, @NonNull LinearLayout contentLayout, @NonNull ImageView expand, @NonNull TextView groupTitle, @NonNull TextView unreadCount) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.contentLayout = contentLayout;
    this.expand = expand;
    this.groupTitle = groupTitle;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointTaskGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointTaskGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root instead of parent. A
    // true attachToParent then adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_point_task_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointTaskGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so breaking out leaves id naming the missing
    // view. If barLayout is found but contentLayout is not, the message reports contentLayout and
    // the later three are never searched.
    missingId: {
      id = R.id.barLayout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.groupTitle;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.unreadCount;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ItemPointTaskGroupBinding((LinearLayout) rootView, barLayout, contentLayout, expand, groupTitle, unreadCount);
    }
    // The resource name, in package:type/entry form, makes the error point at the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
