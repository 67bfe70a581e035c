/*
 * Inflates or wraps the red envelope status dialog layout and holds typed references to ten of its
 * views under a RelativeLayout root. Callers can inflate through either overload or call bind on a
 * view they already have; the inflate paths end in bind. bind checks the ten ids one after another
 * in a fixed order and throws on the first one it cannot find, so a successful return means every
 * field is non-null. All fields are final and set only by the private constructor.
 */
package com.tencent.qcloud.tuicore.databinding;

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

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuicore.R;

public final class DialogRedEnvelopeStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivAdavter;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivSpecies;

  @NonNull
  public final LinearLayout linUserInfo;

  /**
   * Typed as a plain View, so any view class carrying this id is accepted by bind.
   */
  @NonNull
  public final View transitionBox;

  @NonNull
  public final TextView tvReceiveStatus;

  @NonNull
  public final TextView tvRedEnevlopeRemarks;

  @NonNull
  public final TextView tvRedEnvelopeRecord;

  @NonNull
  public final TextView tvSnatchRedEnvelop;

  @NonNull
  public final TextView tvUserName;

  private DialogRedEnvelopeStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivAdavter, @NonNull ImageView ivBox, @NonNull ImageView ivSpecies,
      @NonNull LinearLayout linUserInfo, @NonNull View transitionBox,
      @NonNull TextView tvReceiveStatus, @NonNull TextView tvRedEnevlopeRemarks,
      @NonNull TextView tvRedEnvelopeRecord, @NonNull TextView tvSnatchRedEnvelop,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAdavter = ivAdavter;
    this.ivBox = ivBox;
    this.ivSpecies = ivSpecies;
    this.linUserInfo = linUserInfo;
    this.transitionBox = transitionBox;
    this.tvReceiveStatus = tvReceiveStatus;
    this.tvRedEnevlopeRemarks = tvRedEnevlopeRemarks;
    this.tvRedEnvelopeRecord = tvRedEnvelopeRecord;
    this.tvSnatchRedEnvelop = tvSnatchRedEnvelop;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedEnvelopeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the returned root has no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedEnvelopeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the return value is the layout root even when attaching;
    // attaching then happens through addView, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_red_envelope_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedEnvelopeStatusBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each step sets id before looking it up, so at a break id names the view that failed; the
    // order of checks decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.ivAdavter;
      // The found view is cast to RoundedImageView on assignment; a view of another class with
      // this id throws ClassCastException rather than breaking out.
      RoundedImageView ivAdavter = ViewBindings.findChildViewById(rootView, id);
      if (ivAdavter == null) {
        break missingId;
      }

      id = R.id.ivBox;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.ivSpecies;
      ImageView ivSpecies = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecies == null) {
        break missingId;
      }

      id = R.id.linUserInfo;
      LinearLayout linUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (linUserInfo == null) {
        break missingId;
      }

      id = R.id.transitionBox;
      // Being a plain View, this lookup can fail only when the id is absent, never because of the
      // view's class.
      View transitionBox = ViewBindings.findChildViewById(rootView, id);
      if (transitionBox == null) {
        break missingId;
      }

      id = R.id.tvReceiveStatus;
      TextView tvReceiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveStatus == null) {
        break missingId;
      }

      id = R.id.tvRedEnevlopeRemarks;
      TextView tvRedEnevlopeRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnevlopeRemarks == null) {
        break missingId;
      }

      id = R.id.tvRedEnvelopeRecord;
      TextView tvRedEnvelopeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeRecord == null) {
        break missingId;
      }

      id = R.id.tvSnatchRedEnvelop;
      TextView tvSnatchRedEnvelop = ViewBindings.findChildViewById(rootView, id);
      if (tvSnatchRedEnvelop == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Unlike the children, the root is not looked up; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new DialogRedEnvelopeStatusBinding((RelativeLayout) rootView, ivAdavter, ivBox,
          ivSpecies, linUserInfo, transitionBox, tvReceiveStatus, tvRedEnevlopeRemarks,
          tvRedEnvelopeRecord, tvSnatchRedEnvelop, tvUserName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
