/*
 * Binds the profile header layout under a FrameLayout root: an avatar, a badge image, a background
 * image, the username, intro and language texts, and text views named for editing the profile,
 * follow, sending a message, adding a friend and adding to or removing from a black list. inflate
 * creates the tree, and bind resolves all twelve children in declaration order. The first child
 * that is missing stops the lookup and is named in the NullPointerException, so a layout that
 * drops any of these views cannot be bound with this class. Callers reach the views through the
 * public final fields and the root through getRoot.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.RoundAspectRatioImageView;
import com.factory.freeper.R;

public final class LayoutProfileHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundAspectRatioImageView avatarView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final TextView editProfile;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView intro;

  @NonNull
  public final ImageView profileBg;

  @NonNull
  public final TextView sendMessage;

  @NonNull
  public final TextView tvAddBlackList;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvRemoveBlackList;

  @NonNull
  public final TextView username;

  /**
   * Private, so a binding only exists after bind has checked that every view it receives is
   * non-null.
   */
  private LayoutProfileHeadBinding(@NonNull FrameLayout rootView,
      @NonNull RoundAspectRatioImageView avatarView, @NonNull ImageView badgeView,
      @NonNull TextView editProfile, @NonNull TextView follow, @NonNull TextView intro,
      @NonNull ImageView profileBg, @NonNull TextView sendMessage,
      @NonNull TextView tvAddBlackList, @NonNull TextView tvAddFriend,
      @NonNull TextView tvLanguage, @NonNull TextView tvRemoveBlackList,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.editProfile = editProfile;
    this.follow = follow;
    this.intro = intro;
    this.profileBg = profileBg;
    this.sendMessage = sendMessage;
    this.tvAddBlackList = tvAddBlackList;
    this.tvAddFriend = tvAddFriend;
    this.tvLanguage = tvLanguage;
    this.tvRemoveBlackList = tvRemoveBlackList;
    this.username = username;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the header's root-level layout attributes are not turned into layout params;
    // they apply only once the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false gives params suited to parent and returns the
    // header root itself, not parent. Attaching is then done by hand, which requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_profile_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileHeadBinding bind(@NonNull View rootView) {
    // Worked case: if the layout lacks tvLanguage, the nine lookups before it succeed, id holds
    // R.id.tvLanguage when the block breaks, and the exception message names that resource.
    int id;
    missingId: {
      id = R.id.avatarView;
      RoundAspectRatioImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.badgeView;
      ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.editProfile;
      TextView editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.profileBg;
      ImageView profileBg = ViewBindings.findChildViewById(rootView, id);
      if (profileBg == null) {
        break missingId;
      }

      id = R.id.sendMessage;
      TextView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.tvAddBlackList;
      TextView tvAddBlackList = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBlackList == null) {
        break missingId;
      }

      id = R.id.tvAddFriend;
      TextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvRemoveBlackList;
      TextView tvRemoveBlackList = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveBlackList == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all twelve
      // lookups have succeeded.
      return new LayoutProfileHeadBinding((FrameLayout) rootView, avatarView, badgeView,
          editProfile, follow, intro, profileBg, sendMessage, tvAddBlackList, tvAddFriend,
          tvLanguage, tvRemoveBlackList, username);
    }
    // Runs only after a break; getResourceName maps the failing int id back to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
