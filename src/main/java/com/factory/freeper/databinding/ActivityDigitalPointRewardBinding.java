/*
 * Binds the activity_digital_point_reward layout, a ConstraintLayout root with twelve named views,
 * to final public fields. The views include a HorizontalScrollView, a FrameLayout and a
 * LinearLayout among ordinary text and image views. The two inflate overloads create the tree and
 * pass its root to bind. bind looks up all twelve views by ID and passes them to the private
 * constructor. If any view is absent, construction never happens and an exception names the first
 * ID that failed.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.RoundTextView;
import com.factory.freeper.R;
import com.hjq.bar.TitleBar;

public final class ActivityDigitalPointRewardBinding implements ViewBinding {
  /**
   * Private root of the bound tree, exposed through getRoot; its type follows from the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final HorizontalScrollView digitalListLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout rewardLayout;

  @NonNull
  public final TextView rewardTitle;

  @NonNull
  public final TextView submit;

  @NonNull
  public final RoundTextView sure;

  @NonNull
  public final ImageView svgImageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView top;

  /**
   * Takes every view already resolved by bind; being private, it cannot be given a null view from
   * outside this class.
   */
  private ActivityDigitalPointRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView desc,
      @NonNull HorizontalScrollView digitalListLayout, @NonNull ImageView icon,
      @NonNull FrameLayout rewardLayout, @NonNull TextView rewardTitle, @NonNull TextView submit,
      @NonNull RoundTextView sure, @NonNull ImageView svgImageView, @NonNull TextView title,
      @NonNull TitleBar titleBar, @NonNull ImageView top) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.desc = desc;
    this.digitalListLayout = digitalListLayout;
    this.icon = icon;
    this.rewardLayout = rewardLayout;
    this.rewardTitle = rewardTitle;
    this.submit = submit;
    this.sure = sure;
    this.svgImageView = svgImageView;
    this.title = title;
    this.titleBar = titleBar;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalPointRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no container layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalPointRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is this layout's root even when a parent
    // is given; the parent only supplies layout params, and attaching happens explicitly on the
    // next lines when requested.
    View root = inflater.inflate(R.layout.activity_digital_point_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalPointRewardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, and each writes id before searching, so a
    // break leaves id on the first missing view; if sure and top are both absent, sure is named
    // because it is checked first.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.digitalListLayout;
      HorizontalScrollView digitalListLayout = ViewBindings.findChildViewById(rootView, id);
      if (digitalListLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rewardLayout;
      FrameLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.rewardTitle;
      TextView rewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitle == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.sure;
      RoundTextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.svgImageView;
      ImageView svgImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgImageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // All twelve views were found at this point; the cast throws ClassCastException if bind
      // received a root that is not a ConstraintLayout.
      return new ActivityDigitalPointRewardBinding((ConstraintLayout) rootView, contentLayout, desc,
          digitalListLayout, icon, rewardLayout, rewardTitle, submit, sure, svgImageView, title,
          titleBar, top);
    }
    // Builds a readable name such as one ending in id/svgImageView from the stored ID, so the
    // NullPointerException message points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
