/*
 * Holds typed references to a feed item layout: a LinearLayout root with an avatar image, a
 * FrameLayout, an animated image, an icon, a name TextView and a play image. inflate builds the
 * tree from R.layout.item_homepage_feed_single and calls bind, which looks up the six ids in turn.
 * The first id not found aborts with a NullPointerException naming it; otherwise a binding holding
 * every view is returned.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.AnimImageView;
import com.factory.framework.ui.RoundAspectRatioImageView;
import com.factory.freeper.R;

/**
 * View binding for item_homepage_feed_single.
 */
public final class ItemHomepageFeedSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAspectRatioImageView avatarView;

  @NonNull
  public final FrameLayout feedLayout;

  @NonNull
  public final AnimImageView feedMore;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView play;

  private ItemHomepageFeedSingleBinding(@NonNull LinearLayout rootView, @NonNull RoundAspectRatioImageView avatarView, @NonNull FrameLayout feedLayout, @NonNull AnimImageView feedMore, @NonNull ImageView icon, @NonNull TextView name, @NonNull ImageView play) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.feedLayout = feedLayout;
    this.feedMore = feedMore;
    this.icon = icon;
    this.name = name;
    this.play = play;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomepageFeedSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns a detached view whose layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepageFeedSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps this method's control over when the view is added; parent
    // must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_homepage_feed_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageFeedSingleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one exit: break skips the return and reaches the throw
    // with id still holding the id that failed. For example, if avatarView and feedLayout are
    // found but feedMore is not, id is R.id.feedMore and the message names that resource.
    missingId: {
      id = R.id.avatarView;
      RoundAspectRatioImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.feedLayout;
      FrameLayout feedLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedLayout == null) {
        break missingId;
      }

      id = R.id.feedMore;
      AnimImageView feedMore = ViewBindings.findChildViewById(rootView, id);
      if (feedMore == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // Reaching here means all six lookups succeeded; the cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemHomepageFeedSingleBinding((LinearLayout) rootView, avatarView, feedLayout, feedMore, icon, name, play);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
