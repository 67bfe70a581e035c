/*
 * Binds the cell_layout_feed_head layout, a LinearLayout root with 26 descendants of several view
 * types, to one public final field each. Three of the descendants are different video view types.
 * inflate builds the tree and passes it to bind, which looks every child up by ID in a fixed
 * order. bind leaves its labeled block at the first miss and otherwise calls the private
 * constructor. No field is reassigned afterwards, so an instance stays tied to the views it was
 * built from.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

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
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class CellLayoutFeedHeadBinding implements ViewBinding {
  /**
   * The root is private and typed as the concrete LinearLayout; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAspectRatioImageView avatarView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final RoundAspectRatioImageView communityIcon;

  @NonNull
  public final FrameLayout communityLayout;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final FrameLayout contentTouchView;

  @NonNull
  public final RoundAspectRatioImageView dappIcon;

  @NonNull
  public final FrameLayout dappLayout;

  /**
   * errorVideoView, videoPlayer and videoView are three separate types: the platform VideoView,
   * StandardGSYVideoPlayer and ShoutVideoView. Each has its own ID, so code that touches playback
   * must address the right field.
   */
  @NonNull
  public final VideoView errorVideoView;

  @NonNull
  public final AnimImageView feedMore;

  /**
   * This field is bound from the resource ID icon_sound. It is the only field here whose name
   * differs in form from its ID.
   */
  @NonNull
  public final ImageView iconSound;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final RoundAspectRatioImageView raivVideoPlayer;

  @NonNull
  public final FlowTagLayout tagLayout;

  @NonNull
  public final TextView themeTitle;

  @NonNull
  public final TextView timeLocation;

  @NonNull
  public final LinearLayout topPart;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvDapp;

  @NonNull
  public final TextView userDesc;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  @NonNull
  public final ShoutVideoView videoView;

  /**
   * The constructor is private, so instances exist only after bind has found all 26 children. Its
   * parameter order matches the lookup order in bind.
   */
  private CellLayoutFeedHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAspectRatioImageView avatarView, @NonNull BannerView bannerView,
      @NonNull RoundAspectRatioImageView communityIcon, @NonNull FrameLayout communityLayout,
      @NonNull TextView communityName, @NonNull FrameLayout contentTouchView,
      @NonNull RoundAspectRatioImageView dappIcon, @NonNull FrameLayout dappLayout,
      @NonNull VideoView errorVideoView, @NonNull AnimImageView feedMore,
      @NonNull ImageView iconSound, @NonNull ImageView ivPlay, @NonNull LinearLayout labelLayout,
      @NonNull RoundAspectRatioImageView raivVideoPlayer, @NonNull FlowTagLayout tagLayout,
      @NonNull TextView themeTitle, @NonNull TextView timeLocation,
      @NonNull LinearLayout topPart, @NonNull TextView tvAddFriend, @NonNull TextView tvBrowse,
      @NonNull TextView tvDapp, @NonNull TextView userDesc, @NonNull TextView username,
      @NonNull TextView videoDuration, @NonNull StandardGSYVideoPlayer videoPlayer,
      @NonNull ShoutVideoView videoView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.bannerView = bannerView;
    this.communityIcon = communityIcon;
    this.communityLayout = communityLayout;
    this.communityName = communityName;
    this.contentTouchView = contentTouchView;
    this.dappIcon = dappIcon;
    this.dappLayout = dappLayout;
    this.errorVideoView = errorVideoView;
    this.feedMore = feedMore;
    this.iconSound = iconSound;
    this.ivPlay = ivPlay;
    this.labelLayout = labelLayout;
    this.raivVideoPlayer = raivVideoPlayer;
    this.tagLayout = tagLayout;
    this.themeTitle = themeTitle;
    this.timeLocation = timeLocation;
    this.topPart = topPart;
    this.tvAddFriend = tvAddFriend;
    this.tvBrowse = tvBrowse;
    this.tvDapp = tvDapp;
    this.userDesc = userDesc;
    this.username = username;
    this.videoDuration = videoDuration;
    this.videoPlayer = videoPlayer;
    this.videoView = videoView;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLayoutFeedHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from. The root's
    // layout_width and layout_height then take effect only once the view is added to a parent
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLayoutFeedHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params. The next lines do
    // the attaching and dereference parent, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.cell_layout_feed_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLayoutFeedHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup skip straight to the error path below, with id
    // still naming the view that was not found.
    missingId: {
      id = R.id.avatarView;
      // findChildViewById is generic and takes its result type from this variable. A view of an
      // incompatible class under this ID therefore fails with ClassCastException instead of
      // returning null, while subclasses of the declared type are accepted.
      RoundAspectRatioImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.communityIcon;
      RoundAspectRatioImageView communityIcon = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.dappIcon;
      RoundAspectRatioImageView dappIcon = ViewBindings.findChildViewById(rootView, id);
      if (dappIcon == null) {
        break missingId;
      }

      id = R.id.dappLayout;
      FrameLayout dappLayout = ViewBindings.findChildViewById(rootView, id);
      if (dappLayout == null) {
        break missingId;
      }

      id = R.id.errorVideoView;
      VideoView errorVideoView = ViewBindings.findChildViewById(rootView, id);
      if (errorVideoView == null) {
        break missingId;
      }

      id = R.id.feedMore;
      AnimImageView feedMore = ViewBindings.findChildViewById(rootView, id);
      if (feedMore == null) {
        break missingId;
      }

      // The resource is named icon_sound while the field and parameter are iconSound, so renaming
      // the ID in the layout requires changing this line too.
      id = R.id.icon_sound;
      ImageView iconSound = ViewBindings.findChildViewById(rootView, id);
      if (iconSound == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.raivVideoPlayer;
      RoundAspectRatioImageView raivVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (raivVideoPlayer == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      FlowTagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.themeTitle;
      TextView themeTitle = ViewBindings.findChildViewById(rootView, id);
      if (themeTitle == null) {
        break missingId;
      }

      id = R.id.timeLocation;
      TextView timeLocation = ViewBindings.findChildViewById(rootView, id);
      if (timeLocation == null) {
        break missingId;
      }

      id = R.id.topPart;
      LinearLayout topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      id = R.id.tvAddFriend;
      TextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tvBrowse;
      TextView tvBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tvDapp;
      TextView tvDapp = ViewBindings.findChildViewById(rootView, id);
      if (tvDapp == null) {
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

      id = R.id.videoDuration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // Any subclass of StandardGSYVideoPlayer declared in the layout under this ID also satisfies
      // this assignment.
      StandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.videoView;
      ShoutVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null. Many neighbouring arguments share a
      // type, such as TextView or RoundAspectRatioImageView, so a swapped pair would still compile
      // but bind the wrong views. The root cast requires the layout's root to be a LinearLayout.
      return new CellLayoutFeedHeadBinding((LinearLayout) rootView, avatarView, bannerView,
          communityIcon, communityLayout, communityName, contentTouchView, dappIcon, dappLayout,
          errorVideoView, feedMore, iconSound, ivPlay, labelLayout, raivVideoPlayer, tagLayout,
          themeTitle, timeLocation, topPart, tvAddFriend, tvBrowse, tvDapp, userDesc, username,
          videoDuration, videoPlayer, videoView);
    }
    // Only reached through break, so id names the first missing view, and views after it are never
    // checked. For example, if avatarView is present but bannerView is not, id is R.id.bannerView
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
