/*
 * Binds the agreement-policy dialog layout: a LinearLayout root with two button TextViews, a
 * RecyclerView and two more TextViews. Every inflate path ends in bind, which requires all five
 * views. If the layout is edited to drop or rename any of them, bind throws instead of returning a
 * partial binding.
 */
package com.belnolin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnolin.base.R;

public final class DialogAgreementPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final TextView disagreeBtn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  /**
   * Every argument is non-null, because bind only reaches this constructor after all five lookups
   * have succeeded.
   */
  private DialogAgreementPolicyBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeBtn,
      @NonNull TextView disagreeBtn, @NonNull RecyclerView rv, @NonNull TextView tips,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.disagreeBtn = disagreeBtn;
    this.rv = rv;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that parent's layout parameters still apply, then
    // added only when asked. A null parent with true throws at addView.
    View root = inflater.inflate(R.layout.dialog_agreement_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order agreeBtn, disagreeBtn, rv, tips, title. The first null stops the
    // chain, so when two views are missing the error names the earlier one.
    missingId: {
      id = R.id.agreeBtn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.disagreeBtn;
      TextView disagreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (disagreeBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      // findChildViewById is generic, so the assignment casts its result to RecyclerView. A view
      // with this ID but another type throws ClassCastException instead of reaching the null
      // check.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogAgreementPolicyBinding((LinearLayout) rootView, agreeBtn, disagreeBtn, rv,
          tips, title);
    }
    // id still holds whichever ID failed last. getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
