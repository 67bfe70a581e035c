/*
 * Binds the cell_layout_feed_normal layout, a LinearLayout root with 18 descendants, to one public
 * final field each. inflate builds the tree and passes it to bind, which finds every child by ID
 * in alphabetical order and throws on the first one absent. bind is also called by
 * CellLayoutFeedNormalFullBinding on a nested view. The same set of fields therefore describes
 * this cell whether it is inflated alone or found inside the larger full layout.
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
import com.factory.framework.ui.FlowTagLayout;
import com.factory.framework.ui.RoundAspectRatioImageView;
import com.factory.framework.ui.bannerview.BannerView;
import com.factory.freeper.R;
import com.factory.freeper.player.ShoutVideoView;

public final class CellLayoutFeedNormalBinding implements ViewBinding {
  /**
   * When this binding is created through CellLayoutFeedNormalFullBinding, this field is the nested
   * feedLayout view rather than a root inflated here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAspectRatioImageView avatarView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final TextView commentCount;

  /**
   * This field is declared as a plain ImageView, whereas the feed-head binding types its
   * communityIcon as RoundAspectRatioImageView. Through this field only ImageView methods are
   * available without a cast.
   */
  @NonNull
  public final ImageView communityIcon;

  @NonNull
  public final FrameLayout communityLayout;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final FrameLayout contentTouchView;

  @NonNull
  public final AnimImageView feedMore;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView mark;

  @NonNull
  public final FlowTagLayout tagLayout;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView themeTitle;

  @NonNull
  public final LinearLayout topPart;

  @NonNull
  public final TextView userDesc;

  @NonNull
  public final TextView username;

  /**
   * This is the only video view in this cell; unlike the feed-head binding there is no VideoView
   * or StandardGSYVideoPlayer field.
   */
  @NonNull
  public final ShoutVideoView videoView;

  /**
   * The constructor is private, so an instance exists only once bind has found all 18 children.
   * Its parameters follow the lookup order.
   */
  private CellLayoutFeedNormalBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAspectRatioImageView avatarView, @NonNull BannerView bannerView,
      @NonNull TextView commentCount, @NonNull ImageView communityIcon,
      @NonNull FrameLayout communityLayout, @NonNull TextView communityName,
      @NonNull FrameLayout contentTouchView, @NonNull AnimImageView feedMore,
      @NonNull LinearLayout labelLayout, @NonNull TextView likeCount, @NonNull TextView mark,
      @NonNull FlowTagLayout tagLayout, @NonNull TextView textLocation,
      @NonNull TextView themeTitle, @NonNull LinearLayout topPart, @NonNull TextView userDesc,
      @NonNull TextView username, @NonNull ShoutVideoView videoView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.bannerView = bannerView;
    this.commentCount = commentCount;
    this.communityIcon = communityIcon;
    this.communityLayout = communityLayout;
    this.communityName = communityName;
    this.contentTouchView = contentTouchView;
    this.feedMore = feedMore;
    this.labelLayout = labelLayout;
    this.likeCount = likeCount;
    this.mark = mark;
    this.tagLayout = tagLayout;
    this.textLocation = textLocation;
    this.themeTitle = themeTitle;
    this.topPart = topPart;
    this.userDesc = userDesc;
    this.username = username;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLayoutFeedNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_width and layout_height are not turned into layout
    // params until the view is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLayoutFeedNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Attaching happens only on the next lines and dereferences
    // parent, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_layout_feed_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind is public and also runs on the nested feedLayout view of the full layout, so it must not
   * assume the view came from its own inflate.
   */
  @NonNull
  public static CellLayoutFeedNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // The 18 lookups follow the alphabetical order of the IDs. The first null result ends the
      // search, so a later missing view is only reported once the earlier one is present.
      id = R.id.avatarView;
      RoundAspectRatioImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.commentCount;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.communityIcon;
      ImageView communityIcon = ViewBindings.findChildViewById(rootView, id);
      if (communityIcon == null) {
        break missingId;
      }

      id = R.id.communityLayout;
      FrameLayout communityLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityLayout == null) {
        break missingId;
      }

      id = R.id.communityName;
      TextView communityName = ViewBindings.findChildViewById(rootView, id);
      if (communityName == null) {
        break missingId;
      }

      id = R.id.contentTouchView;
      FrameLayout contentTouchView = ViewBindings.findChildViewById(rootView, id);
      if (contentTouchView == null) {
        break missingId;
      }

      id = R.id.feedMore;
      AnimImageView feedMore = ViewBindings.findChildViewById(rootView, id);
      if (feedMore == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.likeCount;
      // Each lookup searches all descendants of rootView, so a child with this ID anywhere below
      // the root is found, not only a direct child.
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.mark;
      TextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      FlowTagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.textLocation;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.themeTitle;
      TextView themeTitle = ViewBindings.findChildViewById(rootView, id);
      if (themeTitle == null) {
        break missingId;
      }

      id = R.id.topPart;
      LinearLayout topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      id = R.id.userDesc;
      TextView userDesc = ViewBindings.findChildViewById(rootView, id);
      if (userDesc == null) {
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

      // Reached only when every lookup succeeded. Adjacent arguments often share the TextView
      // type, so a reordered argument list would still compile but bind the wrong views. The cast
      // requires the root, or the nested feedLayout view, to be a LinearLayout.
      return new CellLayoutFeedNormalBinding((LinearLayout) rootView, avatarView, bannerView,
          commentCount, communityIcon, communityLayout, communityName, contentTouchView, feedMore,
          labelLayout, likeCount, mark, tagLayout, textLocation, themeTitle, topPart, userDesc,
          username, videoView);
    }
    // As an example, a layout missing likeCount but holding every view that sorts before it yields
    // a message ending with the likeCount resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
