/*
 * Binds the rv_item_community_menu layout without the data binding runtime. inflate builds the
 * tree and hands it to bind, which looks up each required child by id and builds the binding only
 * if all are found. The root is cast to RelativeLayout and serves both as getRoot() and as
 * itemParent, so the layout's root must be a RelativeLayout.
 */
package com.belnolin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnolin.base.R;

public final class RvItemCommunityMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemChild;

  @NonNull
  public final RelativeLayout itemParent;

  @NonNull
  public final ImageView ivCommunityMenu;

  @NonNull
  public final TextView tvCommunityMenu;

  private RvItemCommunityMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemChild, @NonNull RelativeLayout itemParent,
      @NonNull ImageView ivCommunityMenu, @NonNull TextView tvCommunityMenu) {
    this.rootView = rootView;
    this.itemChild = itemChild;
    this.itemParent = itemParent;
    this.ivCommunityMenu = ivCommunityMenu;
    this.tvCommunityMenu = tvCommunityMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCommunityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCommunityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards lets parent supply layout
    // parameters in both cases; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_community_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCommunityMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it holding the failing id. For example,
    // if iv_community_menu is absent, id equals that id and the exception message names it.
    missingId: {
      id = R.id.item_child;
      RelativeLayout itemChild = ViewBindings.findChildViewById(rootView, id);
      if (itemChild == null) {
        break missingId;
      }

      // itemParent is the root itself, not a child found by id, so it needs no null check.
      RelativeLayout itemParent = (RelativeLayout) rootView;

      id = R.id.iv_community_menu;
      ImageView ivCommunityMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityMenu == null) {
        break missingId;
      }

      id = R.id.tv_community_menu;
      TextView tvCommunityMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityMenu == null) {
        break missingId;
      }

      return new RvItemCommunityMenuBinding((RelativeLayout) rootView, itemChild, itemParent,
          ivCommunityMenu, tvCommunityMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
