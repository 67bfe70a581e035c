/*
 * Binds an outgoing chat text cell under a RelativeLayout root. It covers an avatar, an
 * MMSVGAImageView send-state indicator, the LinearLayout that holds the text, a message TextView
 * and an included time layout wrapped in IncludeChatTimeBinding. inflate creates the tree and bind
 * resolves the five children in a fixed order, building the nested time binding once its root view
 * is found. Any missing child stops the sequence with a NullPointerException naming that id.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.svga.MMSVGAImageView;
import com.factory.freeper.R;

public final class CellChatToTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final MMSVGAImageView ivSendState;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final IncludeChatTimeBinding timeLayout;

  @NonNull
  public final TextView tvMsg;

  private CellChatToTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull MMSVGAImageView ivSendState, @NonNull LinearLayout textLayout,
      @NonNull IncludeChatTimeBinding timeLayout, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSendState = ivSendState;
    this.textLayout = textLayout;
    this.timeLayout = timeLayout;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellChatToTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellChatToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the cell root for bind, while parent, if given,
    // supplies layout params. With attachToParent true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.cell_chat_to_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellChatToTextBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSendState;
      // The send-state view is an MMSVGAImageView, so the lookup's generic type gives the field
      // that type directly without a separate cast.
      MMSVGAImageView ivSendState = ViewBindings.findChildViewById(rootView, R.id.ivSendState);
      if (ivSendState == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, R.id.textLayout);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      // The include's root is found as a plain View. IncludeChatTimeBinding.bind then resolves its
      // inner views, and the resulting nested holder is what the field keeps.
      View timeLayout = ViewBindings.findChildViewById(rootView, R.id.timeLayout);
      if (timeLayout == null) {
        break missingId;
      }
      IncludeChatTimeBinding binding_timeLayout = IncludeChatTimeBinding.bind(timeLayout);

      // tvMsg is looked up last. If both textLayout and tvMsg were missing, the error would name
      // textLayout, because the sequence stops at the first absent view.
      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, R.id.tvMsg);
      if (tvMsg == null) {
        break missingId;
      }

      // Arguments follow the field order; the nested time binding is passed in place of the raw
      // included view.
      return new CellChatToTextBinding((RelativeLayout) rootView, ivAvatar, ivSendState,
          textLayout, binding_timeLayout, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
