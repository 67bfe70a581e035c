/*
 * Binds the outgoing-image chat row. The inflate overloads inflate item_chat_to_image and pass its
 * root to bind. Bind resolves five children by id: the content frame, avatar, image, the
 * send-state MMSVGAImageView and the included time row. It stores them with the root in a holder
 * whose fields never change. A child missing from this layout or from the included time layout
 * ends construction with a NullPointerException.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.svga.MMSVGAImageView;
import com.factory.freeper.R;

public final class ItemChatToImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout itemContentLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final MMSVGAImageView ivSendState;

  @NonNull
  public final IncludeChatTimeBinding timeLayout;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ItemChatToImageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout itemContentLayout, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivImage, @NonNull MMSVGAImageView ivSendState,
      @NonNull IncludeChatTimeBinding timeLayout) {
    this.rootView = rootView;
    this.itemContentLayout = itemContentLayout;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.ivSendState = ivSendState;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatToImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply; attachToRoot is false and addView
    // below attaches the root instead. That path throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.item_chat_to_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatToImageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.itemContentLayout;
      FrameLayout itemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemContentLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The send-state view is looked up as MMSVGAImageView. findChildViewById casts the result to
      // the expected type, so a different view class under this id fails here rather than later.
      id = R.id.ivSendState;
      MMSVGAImageView ivSendState = ViewBindings.findChildViewById(rootView, id);
      if (ivSendState == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      View timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }
      // Only the root view of the included time row is found here; its own bind resolves the rest
      // and reports its own missing ids.
      IncludeChatTimeBinding binding_timeLayout = IncludeChatTimeBinding.bind(timeLayout);

      // The root must be the RelativeLayout at the top of this layout, or the cast throws
      // ClassCastException.
      return new ItemChatToImageBinding((RelativeLayout) rootView, itemContentLayout, ivAvatar,
          ivImage, ivSendState, binding_timeLayout);
    }
    // Resources.getResourceName gives the full package:type/name form of the first id that was not
    // found, so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
