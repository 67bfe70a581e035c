/*
 * Holds typed references to the views of the act_about layout so callers do not have to look them
 * up by ID. Both inflate overloads build the view tree and hand its root to bind. bind finds each
 * required child and either returns a binding holding all of them or throws, naming the first ID
 * it could not find. The root RelativeLayout is kept twice, as rootView for getRoot and as the
 * public contentView field.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.freeper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final TextView tvAppMsg;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvUserAgreement;

  private ActAboutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contentView,
      @NonNull RoundedImageView ivLogo, @NonNull TextView tvAppMsg,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRemark,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivLogo = ivLogo;
    this.tvAppMsg = tvAppMsg;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRemark = tvRemark;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so the returned root
    // is the inflated layout, not the parent. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.act_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAboutBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, for the error message below.
    int id;
    // Each lookup sets id before it searches. A null result breaks out of this labelled block, and
    // the code after it reports that id; reaching the return means all four looked-up children
    // exist.
    missingId: {
      // contentView is the root itself cast to RelativeLayout, so it needs no lookup and cannot be
      // missing.
      RelativeLayout contentView = (RelativeLayout) rootView;

      id = R.id.ivLogo;
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvAppMsg;
      TextView tvAppMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAppMsg == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      return new ActAboutBinding((RelativeLayout) rootView, contentView, ivLogo, tvAppMsg,
          tvPrivacyPolicy, tvRemark, tvUserAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
