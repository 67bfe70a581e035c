/*
 * Gives typed access to the cell_notice_like layout: avatar, comment area, time, a right-hand
 * image and username. inflate creates the view tree and hands it to bind. bind checks the five
 * children in a fixed order and throws, naming the first absent id, if any of them is missing. The
 * root view is cast to DrawLineLinearLayout, so the layout must use that class at its top level.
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

import com.factory.framework.ui.DrawLineLinearLayout;
import com.factory.framework.ui.RoundAspectRatioImageView;
import com.factory.freeper.R;

public final class CellNoticeLikeBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot. Callers attach or measure this view, not the child
   * fields.
   */
  @NonNull
  private final DrawLineLinearLayout rootView;

  @NonNull
  public final RoundAspectRatioImageView avatar;

  @NonNull
  public final LinearLayout commentMain;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final RoundAspectRatioImageView rightImg;

  @NonNull
  public final TextView username;

  private CellNoticeLikeBinding(@NonNull DrawLineLinearLayout rootView,
      @NonNull RoundAspectRatioImageView avatar, @NonNull LinearLayout commentMain,
      @NonNull TextView commentTime, @NonNull RoundAspectRatioImageView rightImg,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.commentMain = commentMain;
    this.commentTime = commentTime;
    this.rightImg = rightImg;
    this.username = username;
  }

  @Override
  @NonNull
  public DrawLineLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellNoticeLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellNoticeLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument is used only to generate layout params. Attaching stays manual so that
    // the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.cell_notice_like, parent, false);
    if (attachToParent) {
      // Calling this with a null parent and attachToParent true fails in addView with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellNoticeLikeBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, control jumps past the return to the throw below, with id still holding
    // the failed lookup's value. For instance, a layout without rightImg produces a message naming
    // R.id.rightImg.
    missingId: {
      id = R.id.avatar;
      RoundAspectRatioImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.commentMain;
      LinearLayout commentMain = ViewBindings.findChildViewById(rootView, id);
      if (commentMain == null) {
        break missingId;
      }

      id = R.id.commentTime;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.rightImg;
      // avatar and rightImg share the RoundAspectRatioImageView type. A view with this id of a
      // different class would fail the implicit cast.
      RoundAspectRatioImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Only reachable when the five lookups all succeeded.
      return new CellNoticeLikeBinding((DrawLineLinearLayout) rootView, avatar, commentMain,
          commentTime, rightImg, username);
    }
    // getResourceName converts the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
