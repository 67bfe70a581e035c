/*
 * Binds the activity_fill_userinfo layout to typed fields. bind finds seven required child views
 * by id, and the private constructor stores them with the FrameLayout root. Both inflate overloads
 * pass through bind, so a missing view surfaces as a NullPointerException naming its id, and
 * getRoot returns the same root that was given to bind.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.FixAspectRatioImageView;
import com.factory.freeper.R;

public final class ActivityFillUserinfoBinding implements ViewBinding {
  /**
   * This holds the root passed to bind, kept typed as FrameLayout for getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout avatarCard;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final FixAspectRatioImageView avatarShow;

  @NonNull
  public final TextView desc;

  @NonNull
  public final EditText nickInput;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LinearLayout title;

  private ActivityFillUserinfoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout avatarCard, @NonNull RelativeLayout avatarLayout,
      @NonNull FixAspectRatioImageView avatarShow, @NonNull TextView desc,
      @NonNull EditText nickInput, @NonNull TextView submit, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.avatarCard = avatarCard;
    this.avatarLayout = avatarLayout;
    this.avatarShow = avatarShow;
    this.desc = desc;
    this.nickInput = nickInput;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so no parent LayoutParams are applied to it and it is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation. A true attachToParent needs a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_fill_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillUserinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run from avatarCard to title, and the first null breaks out of this block with id
    // naming that view. For example, if avatarCard and avatarLayout are found but avatarShow is
    // not, the message names avatarShow and desc onward are not searched.
    missingId: {
      id = R.id.avatarCard;
      LinearLayout avatarCard = ViewBindings.findChildViewById(rootView, id);
      if (avatarCard == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      RelativeLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.avatarShow;
      FixAspectRatioImageView avatarShow = ViewBindings.findChildViewById(rootView, id);
      if (avatarShow == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.nickInput;
      EditText nickInput = ViewBindings.findChildViewById(rootView, id);
      if (nickInput == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only after all seven views are found. The cast throws ClassCastException
      // if the inflated root is not a FrameLayout.
      return new ActivityFillUserinfoBinding((FrameLayout) rootView, avatarCard, avatarLayout,
          avatarShow, desc, nickInput, submit, title);
    }
    // id still holds the lookup that failed, and getResourceName converts it to a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
