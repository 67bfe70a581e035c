/*
 * Holds the views of the dialog_feed_details_poster layout: a RelativeLayout root containing an
 * avatar, a BannerView, close, down and QR-code images, an inner RelativeLayout, and four texts.
 * inflate only creates the tree and calls bind. bind resolves the ten children by id in
 * alphabetical order and stops at the first absent one with a NullPointerException carrying its
 * resource name. All references are final and fixed at construction.
 */
package com.factory.freeper.databinding;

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

import com.factory.framework.ui.RoundAspectRatioImageView;
import com.factory.framework.ui.bannerview.BannerView;
import com.factory.freeper.R;

public final class DialogFeedDetailsPosterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundAspectRatioImageView avatarView;

  /**
   * Typed as the framework BannerView, so the layout's bannerView element must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivQrcode;

  /**
   * This is a child found by id below the root, not the root itself, so it is a different object
   * from rootView.
   */
  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  private DialogFeedDetailsPosterBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundAspectRatioImageView avatarView, @NonNull BannerView bannerView,
      @NonNull ImageView ivClose, @NonNull ImageView ivDown, @NonNull ImageView ivQrcode,
      @NonNull RelativeLayout relContent, @NonNull TextView tvRemark, @NonNull TextView tvSave,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.bannerView = bannerView;
    this.ivClose = ivClose;
    this.ivDown = ivDown;
    this.ivQrcode = ivQrcode;
    this.relContent = relContent;
    this.tvRemark = tvRemark;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedDetailsPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedDetailsPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root; parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_feed_details_poster, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedDetailsPosterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. The lookup order
    // decides which id is reported when several are absent.
    missingId: {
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

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDown;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.relContent;
      // ViewBindings.findChildViewById searches below rootView, so an id carried only by the root
      // itself would not be found here.
      RelativeLayout relContent = ViewBindings.findChildViewById(rootView, id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all ten
      // lookups succeed.
      return new DialogFeedDetailsPosterBinding((RelativeLayout) rootView, avatarView, bannerView,
          ivClose, ivDown, ivQrcode, relContent, tvRemark, tvSave, tvTitle, tvUserName);
    }
    // For example, a missing ivQrcode gives "Missing required view with ID:
    // <package>:id/ivQrcode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
