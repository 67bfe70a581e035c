/*
 * Exposes the seven child views of the cell_delegate_buy_item layout as typed fields: six
 * TextViews and one RoundAspectRatioImageView under a FrameLayout root. The inflate methods build
 * the view tree and hand its root to bind; bind can also be called on its own with a root inflated
 * elsewhere. Lookups run in a fixed order, and the first one that comes back null ends the search
 * with an exception.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.RoundAspectRatioImageView;
import com.factory.freeper.R;

public final class CellDelegateBuyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView delegateCount;

  @NonNull
  public final TextView delegatePrice;

  @NonNull
  public final TextView done;

  @NonNull
  public final RoundAspectRatioImageView icon;

  @NonNull
  public final TextView ing;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subDone;

  private CellDelegateBuyItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView delegateCount, @NonNull TextView delegatePrice, @NonNull TextView done,
      @NonNull RoundAspectRatioImageView icon, @NonNull TextView ing, @NonNull TextView name,
      @NonNull TextView subDone) {
    this.rootView = rootView;
    this.delegateCount = delegateCount;
    this.delegatePrice = delegatePrice;
    this.done = done;
    this.icon = icon;
    this.ing = ing;
    this.name = name;
    this.subDone = subDone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDelegateBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDelegateBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs. The optional add to the parent happens below instead.
    View root = inflater.inflate(R.layout.cell_delegate_buy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDelegateBuyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in field order. If delegateCount and delegatePrice resolve but done does not,
      // id still holds R.id.done when the block is left. The exception then names done, and later
      // views are never searched.
      id = R.id.delegateCount;
      TextView delegateCount = ViewBindings.findChildViewById(rootView, id);
      if (delegateCount == null) {
        break missingId;
      }

      id = R.id.delegatePrice;
      TextView delegatePrice = ViewBindings.findChildViewById(rootView, id);
      if (delegatePrice == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundAspectRatioImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ing;
      TextView ing = ViewBindings.findChildViewById(rootView, id);
      if (ing == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.subDone;
      TextView subDone = ViewBindings.findChildViewById(rootView, id);
      if (subDone == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException here,
      // after all children were found.
      return new CellDelegateBuyItemBinding((FrameLayout) rootView, delegateCount, delegatePrice,
          done, icon, ing, name, subDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
