/*
 * Wraps an inflated item_point_task layout so its five TextViews can be reached as typed public
 * fields. Both inflate overloads end in bind. bind looks up every child by id and builds the
 * object only when all are found; otherwise it throws for the first one missing. The root
 * DrawFrameLayout is held twice, in rootView_ for getRoot and in the public rootView field, and
 * both refer to the same view.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.DrawFrameLayout;
import com.factory.freeper.R;

/**
 * View binding for item_point_task.
 */
public final class ItemPointTaskBinding implements ViewBinding {
  @NonNull
  private final DrawFrameLayout rootView_;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView pointNum;

  @NonNull
  public final TextView progress;

  @NonNull
  public final DrawFrameLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * bind passes the same root object as rootView_ and rootView, so changing one field's argument
   * without the other would make getRoot and rootView disagree.
   */
  private ItemPointTaskBinding(@NonNull DrawFrameLayout rootView_, @NonNull TextView action, @NonNull TextView desc, @NonNull TextView pointNum, @NonNull TextView progress, @NonNull DrawFrameLayout rootView, @NonNull TextView title) {
    this.rootView_ = rootView_;
    this.action = action;
    this.desc = desc;
    this.pointNum = pointNum;
    this.progress = progress;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public DrawFrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemPointTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the inflated root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so inflate returns the layout's
    // own root rather than parent, which bind needs. The root is then added by hand. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_point_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointTaskBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first view not found. For example,
    // if desc is absent, the search stops there and the message ends in id/desc.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.pointNum;
      TextView pointNum = ViewBindings.findChildViewById(rootView, id);
      if (pointNum == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a DrawFrameLayout; any other root type fails
      // here with ClassCastException.
      DrawFrameLayout rootView_ = (DrawFrameLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemPointTaskBinding((DrawFrameLayout) rootView, action, desc, pointNum, progress, rootView_, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
