/*
 * Binds an incoming chat text cell: an avatar ImageView, a message TextView and a nested
 * IncludeChatTimeBinding for the included time layout, all under a RelativeLayout root. bind finds
 * each child in order. For the include, it finds the include's root view and hands it to
 * IncludeChatTimeBinding.bind, so the nested holder is built before the message text is resolved.
 * The first missing id is reported in a NullPointerException.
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

import com.factory.freeper.R;

public final class CellChatFromTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final IncludeChatTimeBinding timeLayout;

  @NonNull
  public final TextView tvMsg;

  private CellChatFromTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull IncludeChatTimeBinding timeLayout, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.timeLayout = timeLayout;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellChatFromTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellChatFromTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the cell root is returned, with parent supplying layout params.
    // Attaching by hand requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_chat_from_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellChatFromTextBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      // timeLayout is fetched as a plain View because it is the root of an included layout. Its
      // own children are resolved by IncludeChatTimeBinding.bind, and that holder, not the view,
      // is stored.
      View timeLayout = ViewBindings.findChildViewById(rootView, R.id.timeLayout);
      if (timeLayout == null) {
        break missingId;
      }
      // Runs before tvMsg is checked, so any failure inside the include's binding surfaces ahead
      // of a missing tvMsg.
      IncludeChatTimeBinding binding_timeLayout = IncludeChatTimeBinding.bind(timeLayout);

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, R.id.tvMsg);
      if (tvMsg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. The nested binding object is what the
      // holder exposes as timeLayout.
      return new CellChatFromTextBinding((RelativeLayout) rootView, ivAvatar, binding_timeLayout,
          tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
