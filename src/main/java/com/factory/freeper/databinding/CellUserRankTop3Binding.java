/*
 * Binds the cell_user_rank_top3 layout: a LinearLayout root with three numbered slots. Each slot
 * has its own layout, icon, follow image, name text and points text. inflate creates the view tree
 * and delegates to bind. bind resolves all fifteen children by id in a fixed order and either
 * returns a holder with every reference set, or throws a NullPointerException for the first absent
 * id. The fields are final and set once in the private constructor, so a holder never changes
 * which views it points at.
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

import com.factory.framework.ui.RoundAspectRatioImageView;
import com.factory.freeper.R;

public final class CellUserRankTop3Binding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final ImageView follow1;

  @NonNull
  public final ImageView follow2;

  @NonNull
  public final ImageView follow3;

  /**
   * The three icons are typed as RoundAspectRatioImageView, so the layout must declare that class
   * (or a subclass) for these ids. A plain ImageView would fail with ClassCastException when
   * assigned in bind.
   */
  @NonNull
  public final RoundAspectRatioImageView icon1;

  @NonNull
  public final RoundAspectRatioImageView icon2;

  @NonNull
  public final RoundAspectRatioImageView icon3;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView pointNum1;

  @NonNull
  public final TextView pointNum2;

  @NonNull
  public final TextView pointNum3;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  private CellUserRankTop3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull ImageView follow1, @NonNull ImageView follow2,
      @NonNull ImageView follow3, @NonNull RoundAspectRatioImageView icon1,
      @NonNull RoundAspectRatioImageView icon2, @NonNull RoundAspectRatioImageView icon3,
      @NonNull TextView name1, @NonNull TextView name2, @NonNull TextView name3,
      @NonNull TextView pointNum1, @NonNull TextView pointNum2, @NonNull TextView pointNum3,
      @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.follow1 = follow1;
    this.follow2 = follow2;
    this.follow3 = follow3;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.pointNum1 = pointNum1;
    this.pointNum2 = pointNum2;
    this.pointNum3 = pointNum3;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellUserRankTop3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellUserRankTop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned View is the layout root, not the parent;
    // parent is still used to create matching layout params.
    View root = inflater.inflate(R.layout.cell_user_rank_top3, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellUserRankTop3Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last looked up, so after any break it names the missing view. Code
    // after this block runs only when a lookup failed, because every successful path returns from
    // inside the block.
    missingId: {
      // Lookups run in alphabetical order of id name. The order matters only for which id is
      // reported when several views are absent; for example, if both icon1 and name3 are missing,
      // icon1 is reported.
      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.follow1;
      ImageView follow1 = ViewBindings.findChildViewById(rootView, id);
      if (follow1 == null) {
        break missingId;
      }

      id = R.id.follow2;
      ImageView follow2 = ViewBindings.findChildViewById(rootView, id);
      if (follow2 == null) {
        break missingId;
      }

      id = R.id.follow3;
      ImageView follow3 = ViewBindings.findChildViewById(rootView, id);
      if (follow3 == null) {
        break missingId;
      }

      id = R.id.icon1;
      RoundAspectRatioImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      RoundAspectRatioImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      RoundAspectRatioImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.pointNum1;
      TextView pointNum1 = ViewBindings.findChildViewById(rootView, id);
      if (pointNum1 == null) {
        break missingId;
      }

      id = R.id.pointNum2;
      TextView pointNum2 = ViewBindings.findChildViewById(rootView, id);
      if (pointNum2 == null) {
        break missingId;
      }

      id = R.id.pointNum3;
      TextView pointNum3 = ViewBindings.findChildViewById(rootView, id);
      if (pointNum3 == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all fifteen
      // lookups have succeeded.
      return new CellUserRankTop3Binding((LinearLayout) rootView, firstLayout, follow1, follow2,
          follow3, icon1, icon2, icon3, name1, name2, name3, pointNum1, pointNum2, pointNum3,
          secondLayout, thirdLayout);
    }
    // getResourceName turns the int id into package:type/name text. For example, a missing icon2
    // gives "Missing required view with ID: <package>:id/icon2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
