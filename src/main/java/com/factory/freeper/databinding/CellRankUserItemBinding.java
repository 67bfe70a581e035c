/*
 * Binds the cell_rank_user_item layout to typed fields: a follow image, an icon, a name, a point
 * count and a rank label under a DrawLineLinearLayout root. The inflate overloads delegate to
 * bind. bind resolves the five children one after another and throws a NullPointerException naming
 * the first one it cannot find. A returned binding therefore never holds a null view.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.DrawLineLinearLayout;
import com.factory.framework.ui.RoundAspectRatioImageView;
import com.factory.freeper.R;

public final class CellRankUserItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires this exact class.
   */
  @NonNull
  private final DrawLineLinearLayout rootView;

  /**
   * follow here is an ImageView, unlike in the notice bindings, so layouts must declare it with a
   * compatible class.
   */
  @NonNull
  public final ImageView follow;

  @NonNull
  public final RoundAspectRatioImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pointNum;

  @NonNull
  public final TextView rank;

  private CellRankUserItemBinding(@NonNull DrawLineLinearLayout rootView,
      @NonNull ImageView follow, @NonNull RoundAspectRatioImageView icon, @NonNull TextView name,
      @NonNull TextView pointNum, @NonNull TextView rank) {
    this.rootView = rootView;
    this.follow = follow;
    this.icon = icon;
    this.name = name;
    this.pointNum = pointNum;
    this.rank = rank;
  }

  @Override
  @NonNull
  public DrawLineLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRankUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree with no parent, leaving it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRankUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params. Attaching is a separate step, so the value handed
    // to bind is the inflated root.
    View root = inflater.inflate(R.layout.cell_rank_user_item, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRankUserItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups start with follow and end with rank. If, say, icon resolves but name does not, id is
    // left at R.id.name when the break jumps to the throw.
    missingId: {
      id = R.id.follow;
      ImageView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.icon;
      // The implicit cast from the generic lookup throws ClassCastException if this id belongs to
      // a view of another class.
      RoundAspectRatioImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pointNum;
      TextView pointNum = ViewBindings.findChildViewById(rootView, id);
      if (pointNum == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      // Only runs when all five lookups are non-null.
      return new CellRankUserItemBinding((DrawLineLinearLayout) rootView, follow, icon, name,
          pointNum, rank);
    }
    // Resolves the id to its package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
