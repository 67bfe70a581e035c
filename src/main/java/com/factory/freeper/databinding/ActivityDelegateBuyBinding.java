/*
 * Binds the activity_delegate_buy layout, a LinearLayout holding ten named views, to public final
 * fields. Callers either inflate the layout through one of the inflate overloads or bind an
 * already inflated view, and both routes end in bind. bind resolves each view in a fixed order and
 * only calls the constructor once all ten are present; the first missing ID turns into an
 * exception naming that resource. The resulting object holds references only and does no work of
 * its own.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.RoundAspectRatioImageView;
import com.factory.freeper.R;

public final class ActivityDelegateBuyBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView digitalCount;

  @NonNull
  public final RoundAspectRatioImageView icon;

  @NonNull
  public final TextView minDonePrice;

  @NonNull
  public final TextView minSellPrice;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final EditText pointInput;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView totalPrice;

  private ActivityDelegateBuyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView digitalCount, @NonNull RoundAspectRatioImageView icon,
      @NonNull TextView minDonePrice, @NonNull TextView minSellPrice, @NonNull ImageView minus,
      @NonNull TextView name, @NonNull ImageView plus, @NonNull EditText pointInput,
      @NonNull TextView submit, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.digitalCount = digitalCount;
    this.icon = icon;
    this.minDonePrice = minDonePrice;
    this.minSellPrice = minSellPrice;
    this.minus = minus;
    this.name = name;
    this.plus = plus;
    this.pointInput = pointInput;
    this.submit = submit;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDelegateBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent
    // and no container layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDelegateBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root, which bind needs,
    // whereas attaching at this point would return the parent instead; the parent is still used to
    // build layout params when it is not null.
    View root = inflater.inflate(R.layout.activity_delegate_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDelegateBuyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed; lookups run in field order, so if minus and plus are both absent
    // the message names minus.
    missingId: {
      id = R.id.digitalCount;
      TextView digitalCount = ViewBindings.findChildViewById(rootView, id);
      if (digitalCount == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundAspectRatioImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.minDonePrice;
      TextView minDonePrice = ViewBindings.findChildViewById(rootView, id);
      if (minDonePrice == null) {
        break missingId;
      }

      id = R.id.minSellPrice;
      TextView minSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (minSellPrice == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.pointInput;
      EditText pointInput = ViewBindings.findChildViewById(rootView, id);
      if (pointInput == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // Reaching this line means all ten lookups returned non-null views; the cast to LinearLayout
      // throws ClassCastException if bind was given some other kind of root.
      return new ActivityDelegateBuyBinding((LinearLayout) rootView, digitalCount, icon,
          minDonePrice, minSellPrice, minus, name, plus, pointInput, submit, totalPrice);
    }
    // Turns the numeric ID into its full resource name so the exception message says which view
    // the layout lacks, for example one ending in id/totalPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
