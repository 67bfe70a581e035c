/*
 * Binds the activity_notice_setting layout, whose LinearLayout root holds five ImageViews and a
 * DrawLineTextview, giving callers typed final fields for each. Callers either use an inflate
 * overload, which inflates detached, optionally attaches to parent and then calls bind, or call
 * bind on a root they inflated themselves. bind looks the six children up in declaration order and
 * stops at the first missing one, so any binding it returns has every view present.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.DrawLineTextview;
import com.factory.freeper.R;

public final class ActivityNoticeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentPushToggle;

  @NonNull
  public final ImageView imPushToggle;

  @NonNull
  public final ImageView likePushToggle;

  @NonNull
  public final ImageView markPushToggle;

  @NonNull
  public final DrawLineTextview notification;

  @NonNull
  public final ImageView systemPushToggle;

  private ActivityNoticeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commentPushToggle, @NonNull ImageView imPushToggle,
      @NonNull ImageView likePushToggle, @NonNull ImageView markPushToggle,
      @NonNull DrawLineTextview notification, @NonNull ImageView systemPushToggle) {
    this.rootView = rootView;
    this.commentPushToggle = commentPushToggle;
    this.imPushToggle = imPushToggle;
    this.likePushToggle = likePushToggle;
    this.markPushToggle = markPushToggle;
    this.notification = notification;
    this.systemPushToggle = systemPushToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the layout root; attaching is done
    // below instead.
    View root = inflater.inflate(R.layout.activity_notice_setting, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are missing only the first one in this
      // sequence is reported, e.g. commentPushToggle before imPushToggle.
      id = R.id.commentPushToggle;
      ImageView commentPushToggle = ViewBindings.findChildViewById(rootView, id);
      if (commentPushToggle == null) {
        break missingId;
      }

      id = R.id.imPushToggle;
      ImageView imPushToggle = ViewBindings.findChildViewById(rootView, id);
      if (imPushToggle == null) {
        break missingId;
      }

      id = R.id.likePushToggle;
      ImageView likePushToggle = ViewBindings.findChildViewById(rootView, id);
      if (likePushToggle == null) {
        break missingId;
      }

      id = R.id.markPushToggle;
      ImageView markPushToggle = ViewBindings.findChildViewById(rootView, id);
      if (markPushToggle == null) {
        break missingId;
      }

      id = R.id.notification;
      // The generic lookup casts to DrawLineTextview on assignment, so a view of another class
      // under this id throws ClassCastException instead of taking the missing-id path.
      DrawLineTextview notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.systemPushToggle;
      ImageView systemPushToggle = ViewBindings.findChildViewById(rootView, id);
      if (systemPushToggle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityNoticeSettingBinding((LinearLayout) rootView, commentPushToggle,
          imPushToggle, likePushToggle, markPushToggle, notification, systemPushToggle);
    }
    // id holds the failed lookup, so a layout without systemPushToggle reports that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
