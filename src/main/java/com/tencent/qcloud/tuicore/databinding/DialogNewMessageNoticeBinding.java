/*
 * Inflates or wraps the new-message notice dialog layout and keeps typed references to its slide
 * container root, three image views and two text views. Both inflate overloads end in bind. bind
 * looks up each required child by id and stops at the first one that is absent. The fields are
 * final and set once in the private constructor, so an instance stays tied to the one view tree it
 * was built from.
 */
package com.tencent.qcloud.tuicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.R;
import com.tencent.qcloud.tuicore.widget.SlideRelativeLayout;

public final class DialogNewMessageNoticeBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as relContent, because bind passes the root view
   * in for both.
   */
  @NonNull
  private final SlideRelativeLayout rootView;

  @NonNull
  public final ImageView ivAdavter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final SlideRelativeLayout relContent;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeTitle;

  private DialogNewMessageNoticeBinding(@NonNull SlideRelativeLayout rootView,
      @NonNull ImageView ivAdavter, @NonNull ImageView ivClose, @NonNull ImageView ivSet,
      @NonNull SlideRelativeLayout relContent, @NonNull TextView tvNoticeContent,
      @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.ivAdavter = ivAdavter;
    this.ivClose = ivClose;
    this.ivSet = ivSet;
    this.relContent = relContent;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public SlideRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attaching, so the inflater returns the layout's
    // own root rather than the parent; the root is added by hand below and bind receives it.
    View root = inflater.inflate(R.layout.dialog_new_message_notice, parent, false);
    // Passing true with a null parent throws NullPointerException at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewMessageNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivAdavter;
      // The lookup result is cast to the declared type, so a view with this id but another class
      // throws ClassCastException.
      ImageView ivAdavter = ViewBindings.findChildViewById(rootView, id);
      if (ivAdavter == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSet;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      // relContent is the root itself, not a looked-up child, so it needs no missing check; the
      // cast fails if the root is not a SlideRelativeLayout.
      SlideRelativeLayout relContent = (SlideRelativeLayout) rootView;

      id = R.id.tvNoticeContent;
      TextView tvNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      return new DialogNewMessageNoticeBinding((SlideRelativeLayout) rootView, ivAdavter, ivClose,
          ivSet, relContent, tvNoticeContent, tvNoticeTitle);
    }
    // Reached only through a break, so id holds the first missing view: with ivAdavter found but
    // ivClose absent, the message names the ivClose resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
