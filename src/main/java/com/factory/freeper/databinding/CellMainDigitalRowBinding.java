/*
 * Holds direct references to the views of the cell_main_digital_row layout, so callers can fill
 * the row without repeated lookups. There are two ways to get an instance. One is through an
 * inflate method, which builds the view tree and hands its root to bind. The other is by calling
 * bind on a tree that was already inflated. bind resolves all sixteen child views by id and then
 * either returns a binding with every field set or throws. A returned instance therefore never
 * holds a null view, and its fields are final and fixed when it is built.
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

import com.factory.framework.ui.RoundAspectRatioImageView;
import com.factory.freeper.R;

/**
 * View binding for cell_main_digital_row.
 */
public final class CellMainDigitalRowBinding implements ViewBinding {
  /**
   * The inflated root itself, typed as LinearLayout because bind casts it to that type; it is
   * reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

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
  public final TextView price1;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView price3;

  @NonNull
  public final TextView priceDesc1;

  @NonNull
  public final TextView priceDesc2;

  @NonNull
  public final TextView priceDesc3;

  /**
   * The numbered fields and the three layouts come from separate ids, and bind requires every one
   * of them, so the layout must contain all of these views even if a caller fills only some.
   */
  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private CellMainDigitalRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstLayout, @NonNull RoundAspectRatioImageView icon1, @NonNull RoundAspectRatioImageView icon2, @NonNull RoundAspectRatioImageView icon3, @NonNull TextView name1, @NonNull TextView name2, @NonNull TextView name3, @NonNull TextView price1, @NonNull TextView price2, @NonNull TextView price3, @NonNull TextView priceDesc1, @NonNull TextView priceDesc2, @NonNull TextView priceDesc3, @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.price1 = price1;
    this.price2 = price2;
    this.price3 = price3;
    this.priceDesc1 = priceDesc1;
    this.priceDesc2 = priceDesc2;
    this.priceDesc3 = priceDesc3;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CellMainDigitalRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; if attachToParent is true and parent is
   * null, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static CellMainDigitalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching, when requested, happens in the next step, before the views are bound.
    View root = inflater.inflate(R.layout.cell_main_digital_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMainDigitalRowBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Lookups run in a fixed order and break out at the first null, skipping the rest. For
    // example, if firstLayout and icon1 resolve but icon2 does not, id equals R.id.icon2 when the
    // break jumps past the return, and the exception names that view.
    missingId: {
      id = R.id.firstLayout;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches.
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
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

      id = R.id.price1;
      TextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.price2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.price3;
      TextView price3 = ViewBindings.findChildViewById(rootView, id);
      if (price3 == null) {
        break missingId;
      }

      id = R.id.priceDesc1;
      TextView priceDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (priceDesc1 == null) {
        break missingId;
      }

      id = R.id.priceDesc2;
      TextView priceDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (priceDesc2 == null) {
        break missingId;
      }

      id = R.id.priceDesc3;
      TextView priceDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (priceDesc3 == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // root of the supplied tree is not a LinearLayout.
      return new CellMainDigitalRowBinding((LinearLayout) rootView, firstLayout, icon1, icon2, icon3, name1, name2, name3, price1, price2, price3, priceDesc1, priceDesc2, priceDesc3, secondLayout, thirdLayout, title);
    }
    // Reached only through a break. The numeric id is turned into its full resource name so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
