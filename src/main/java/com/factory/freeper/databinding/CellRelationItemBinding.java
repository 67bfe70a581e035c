/*
 * Provides typed access to the cell_relation_item layout, a LinearLayout holding an avatar,
 * bothFollow and follow labels, a more icon and a username. Callers get an instance from inflate,
 * or from bind on an existing view. bind requires all five children and throws, naming the first
 * missing id, rather than returning a binding with gaps. The root must be a LinearLayout.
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

import com.factory.framework.ui.RoundAspectRatioImageView;
import com.factory.freeper.R;

public final class CellRelationItemBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named avatarView here, so the lookup below uses R.id.avatarView, not R.id.avatar.
   */
  @NonNull
  public final RoundAspectRatioImageView avatarView;

  @NonNull
  public final TextView bothFollow;

  @NonNull
  public final TextView follow;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView username;

  private CellRelationItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAspectRatioImageView avatarView, @NonNull TextView bothFollow,
      @NonNull TextView follow, @NonNull ImageView more, @NonNull TextView username) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.bothFollow = bothFollow;
    this.follow = follow;
    this.more = more;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRelationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attach false, so the result has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRelationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false, so LayoutInflater returns the new root rather than the parent, and
    // bind searches under that root.
    View root = inflater.inflate(R.layout.cell_relation_item, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRelationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup, so a break reports the exact view missing. For
    // example, with avatarView, bothFollow and follow present but more absent, the message names
    // R.id.more.
    missingId: {
      id = R.id.avatarView;
      RoundAspectRatioImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.bothFollow;
      TextView bothFollow = ViewBindings.findChildViewById(rootView, id);
      if (bothFollow == null) {
        break missingId;
      }

      id = R.id.follow;
      // bothFollow and follow are both TextViews found by separate ids. Swapping their classes in
      // the layout would fail the implicit cast.
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only after the five lookups all returned views.
      return new CellRelationItemBinding((LinearLayout) rootView, avatarView, bothFollow, follow,
          more, username);
    }
    // Builds a readable package:type/entry name for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
