/*
 * Binds the cell_main_hot_community layout: a LinearLayout root that holds a contentLayout
 * container and a title text. An instance comes either from inflate, which inflates the layout and
 * calls bind, or from bind on a tree that already exists. bind either fills both fields or throws.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.freeper.R;

/**
 * View binding for cell_main_hot_community.
 */
public final class CellMainHotCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a LinearLayout reference so callers can add or remove child rows in it; bind requires
   * the layout to provide a view with this id.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView title;

  private CellMainHotCommunityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMainHotCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMainHotCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater take layout params from it. Attaching
    // happens only if asked for, and then parent must not be null.
    View root = inflater.inflate(R.layout.cell_main_hot_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMainHotCommunityBinding bind(@NonNull View rootView) {
    int id;
    // contentLayout is looked up first, then title; whichever is missing first decides the id
    // reported in the exception.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CellMainHotCommunityBinding((LinearLayout) rootView, contentLayout, title);
    }
    // Reached only by a break from the block above. getResourceName turns the numeric id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
