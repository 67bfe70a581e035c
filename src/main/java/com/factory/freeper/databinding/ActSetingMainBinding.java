/*
 * Gives typed access to the act_seting_main layout: ten child views found by id, plus the root
 * itself, which is exposed twice, as getRoot() and as contentView. The inflate overloads inflate
 * the layout and feed its root to bind. bind is the only path to the private constructor and
 * returns an instance only after every lookup succeeds. A missing child ends binding with a
 * NullPointerException that carries the absent id's resource name. A root that is not a
 * LinearLayout fails with a ClassCastException at the cast.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.DrawLineTextview;
import com.factory.freeper.R;
import com.tencent.qcloud.tuikit.timcommon.component.MinimalistLineControllerView;

public final class ActSetingMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MinimalistLineControllerView closeNewMessageTipAudio;

  /**
   * Same object as rootView: bind takes it from the root by a cast, not by an id lookup, so it
   * exists whenever the root is a LinearLayout.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final DrawLineTextview feedStyle;

  @NonNull
  public final DrawLineTextview nav;

  @NonNull
  public final DrawLineTextview tvAbount;

  @NonNull
  public final TextView tvCloseAfterTip;

  @NonNull
  public final DrawLineTextview tvFeedback;

  @NonNull
  public final DrawLineTextview tvFontSize;

  @NonNull
  public final DrawLineTextview tvLanguage;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLogout;

  private ActSetingMainBinding(@NonNull LinearLayout rootView,
      @NonNull MinimalistLineControllerView closeNewMessageTipAudio,
      @NonNull LinearLayout contentView, @NonNull DrawLineTextview feedStyle,
      @NonNull DrawLineTextview nav, @NonNull DrawLineTextview tvAbount,
      @NonNull TextView tvCloseAfterTip, @NonNull DrawLineTextview tvFeedback,
      @NonNull DrawLineTextview tvFontSize, @NonNull DrawLineTextview tvLanguage,
      @NonNull TextView tvLine, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.closeNewMessageTipAudio = closeNewMessageTipAudio;
    this.contentView = contentView;
    this.feedStyle = feedStyle;
    this.nav = nav;
    this.tvAbount = tvAbount;
    this.tvCloseAfterTip = tvCloseAfterTip;
    this.tvFeedback = tvFeedback;
    this.tvFontSize = tvFontSize;
    this.tvLanguage = tvLanguage;
    this.tvLine = tvLine;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSetingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSetingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the call returns the inflated root
    // rather than the parent; attaching happens in the next step.
    View root = inflater.inflate(R.layout.act_seting_main, parent, false);
    // Parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSetingMainBinding bind(@NonNull View rootView) {
    // When a lookup fails, id holds the missing view's id for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both nav and tvLogout were
      // absent the error would name nav.
      id = R.id.closeNewMessageTipAudio;
      MinimalistLineControllerView closeNewMessageTipAudio = ViewBindings.findChildViewById(rootView, id);
      if (closeNewMessageTipAudio == null) {
        break missingId;
      }

      // Taken from rootView itself, so it cannot be missing. The cast throws ClassCastException if
      // the root is another type, before any later lookup runs.
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.feedStyle;
      DrawLineTextview feedStyle = ViewBindings.findChildViewById(rootView, id);
      if (feedStyle == null) {
        break missingId;
      }

      id = R.id.nav;
      DrawLineTextview nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = R.id.tvAbount;
      DrawLineTextview tvAbount = ViewBindings.findChildViewById(rootView, id);
      if (tvAbount == null) {
        break missingId;
      }

      id = R.id.tvCloseAfterTip;
      TextView tvCloseAfterTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseAfterTip == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      DrawLineTextview tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvFontSize;
      DrawLineTextview tvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      DrawLineTextview tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views, which is what makes the
      // @NonNull fields hold.
      return new ActSetingMainBinding((LinearLayout) rootView, closeNewMessageTipAudio,
          contentView, feedStyle, nav, tvAbount, tvCloseAfterTip, tvFeedback, tvFontSize,
          tvLanguage, tvLine, tvLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
