/*
 * Binds the cell_layout_feed_style2 layout, exposing a rounded avatar image, the likeCount,
 * themeTitle and username text views, and a ShoutVideoView, all under a LinearLayout root. bind
 * looks the five children up in that order and builds the binding only when all are present, so
 * callers can use each field without null checks. Both inflate overloads end in bind.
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

import com.factory.framework.ui.RoundAspectRatioImageView;
import com.factory.freeper.R;
import com.factory.freeper.player.ShoutVideoView;

/**
 * View binding for cell_layout_feed_style2.
 */
public final class CellLayoutFeedStyle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAspectRatioImageView avatarView;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView themeTitle;

  @NonNull
  public final TextView username;

  @NonNull
  public final ShoutVideoView videoView;

  private CellLayoutFeedStyle2Binding(@NonNull LinearLayout rootView, @NonNull RoundAspectRatioImageView avatarView, @NonNull TextView likeCount, @NonNull TextView themeTitle, @NonNull TextView username, @NonNull ShoutVideoView videoView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.likeCount = likeCount;
    this.themeTitle = themeTitle;
    this.username = username;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLayoutFeedStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLayoutFeedStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent still supplies layout parameters, and the
    // addView below attaches only on request.
    View root = inflater.inflate(R.layout.cell_layout_feed_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLayoutFeedStyle2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks straight to the error path with id naming that view; if only
    // videoView is absent, the four earlier lookups succeed, id is R.id.videoView at the break,
    // and the message names videoView.
    missingId: {
      id = R.id.avatarView;
      RoundAspectRatioImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.likeCount;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.themeTitle;
      TextView themeTitle = ViewBindings.findChildViewById(rootView, id);
      if (themeTitle == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.videoView;
      ShoutVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new CellLayoutFeedStyle2Binding((LinearLayout) rootView, avatarView, likeCount, themeTitle, username, videoView);
    }
    // Reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
