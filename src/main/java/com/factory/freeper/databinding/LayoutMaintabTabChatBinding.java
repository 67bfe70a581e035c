/*
 * Binds the chat entry of the bottom tab bar, whose root is an AnimFrameLayout, exposing its icon,
 * the linChat container, the mapBubble text and the tab label as fields. Both inflate overloads
 * create the view tree and hand its root to bind. bind finds the four children in a fixed order
 * and throws on the first one absent, so a constructed binding holds every view.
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

import com.factory.framework.ui.AnimFrameLayout;
import com.factory.freeper.R;

public final class LayoutMaintabTabChatBinding implements ViewBinding {
  @NonNull
  private final AnimFrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout linChat;

  @NonNull
  public final TextView mapBubble;

  @NonNull
  public final TextView tvTabText;

  private LayoutMaintabTabChatBinding(@NonNull AnimFrameLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout linChat, @NonNull TextView mapBubble, @NonNull TextView tvTabText) {
    this.rootView = rootView;
    this.icon = icon;
    this.linChat = linChat;
    this.mapBubble = mapBubble;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public AnimFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaintabTabChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied; the caller adds getRoot() to its
    // tab bar itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaintabTabChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below does the attaching, so a
    // non-null parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_maintab_tab_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaintabTabChatBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the child that failed; a
    // layout lacking mapBubble passes icon and linChat, then reports mapBubble's full resource
    // name.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linChat;
      LinearLayout linChat = ViewBindings.findChildViewById(rootView, id);
      if (linChat == null) {
        break missingId;
      }

      id = R.id.mapBubble;
      TextView mapBubble = ViewBindings.findChildViewById(rootView, id);
      if (mapBubble == null) {
        break missingId;
      }

      id = R.id.tvTabText;
      TextView tvTabText = ViewBindings.findChildViewById(rootView, id);
      if (tvTabText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is an AnimFrameLayout.
      return new LayoutMaintabTabChatBinding((AnimFrameLayout) rootView, icon, linChat, mapBubble,
          tvTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
