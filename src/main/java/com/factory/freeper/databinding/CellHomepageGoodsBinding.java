/*
 * Binds the cell_homepage_goods layout, which holds two parallel slots plus a noItem text view,
 * all under a LinearLayout root; each slot is a LinearLayout with a rounded image and a name text.
 * bind resolves the seven children in field order: both slot containers first, then the two
 * images, the two names and noItem. It returns a binding only if every one is found; otherwise a
 * NullPointerException names the first missing id.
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
 * View binding for cell_homepage_goods.
 */
public final class CellHomepageGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout good1Layout;

  @NonNull
  public final LinearLayout good2Layout;

  @NonNull
  public final RoundAspectRatioImageView icon1;

  @NonNull
  public final RoundAspectRatioImageView icon2;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView noItem;

  private CellHomepageGoodsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout good1Layout, @NonNull LinearLayout good2Layout, @NonNull RoundAspectRatioImageView icon1, @NonNull RoundAspectRatioImageView icon2, @NonNull TextView name1, @NonNull TextView name2, @NonNull TextView noItem) {
    this.rootView = rootView;
    this.good1Layout = good1Layout;
    this.good2Layout = good2Layout;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.name1 = name1;
    this.name2 = name2;
    this.noItem = noItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomepageGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomepageGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root keeps parent's layout parameters but is
    // only added to parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_homepage_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomepageGoodsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every null check one exit; id is set right before each lookup, so a
    // layout missing name2 and noItem passes five lookups, breaks at name2 and reports name2
    // without ever trying noItem.
    missingId: {
      id = R.id.good1Layout;
      LinearLayout good1Layout = ViewBindings.findChildViewById(rootView, id);
      if (good1Layout == null) {
        break missingId;
      }

      id = R.id.good2Layout;
      LinearLayout good2Layout = ViewBindings.findChildViewById(rootView, id);
      if (good2Layout == null) {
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

      id = R.id.noItem;
      TextView noItem = ViewBindings.findChildViewById(rootView, id);
      if (noItem == null) {
        break missingId;
      }

      // All seven children were found by this point; the cast requires the layout root to be a
      // LinearLayout.
      return new CellHomepageGoodsBinding((LinearLayout) rootView, good1Layout, good2Layout, icon1, icon2, name1, name2, noItem);
    }
    // Uses the view's resources to turn id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
