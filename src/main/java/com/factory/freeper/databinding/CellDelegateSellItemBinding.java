/*
 * Binds the five child views of the cell_delegate_sell_item layout, a FrameLayout root holding
 * four TextViews and a RoundAspectRatioImageView. Either inflate method creates the tree and
 * passes its root to bind. bind resolves each child in turn and throws on the first one absent.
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

public final class CellDelegateSellItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  private CellDelegateSellItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView delegatePrice, @NonNull TextView done,
      @NonNull RoundAspectRatioImageView icon, @NonNull TextView ing, @NonNull TextView name) {
    this.rootView = rootView;
    this.delegatePrice = delegatePrice;
    this.done = done;
    this.icon = icon;
    this.ing = ing;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDelegateSellItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDelegateSellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root. Attaching happens afterwards, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.cell_delegate_sell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDelegateSellItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it names the view being searched when a break leaves the
    // block.
    int id;
    missingId: {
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

      return new CellDelegateSellItemBinding((FrameLayout) rootView, delegatePrice, done, icon, ing,
          name);
    }
    // Turns the numeric id into its full resource name, such as one ending in id/ing if ing was
    // the first view absent, so the message points at the layout entry. getResourceName itself
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
