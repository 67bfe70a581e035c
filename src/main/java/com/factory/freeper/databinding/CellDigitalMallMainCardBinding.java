/*
 * Exposes the cover, price, name and badge views of the cell_digital_mall_main_card layout, plus
 * the LinearLayout root itself as bg. The inflate methods create the tree and defer to bind, which
 * resolves six children in order and throws on the first one absent. Callers can reach the root
 * through getRoot and also through bg, since both refer to the same view.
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

import com.factory.framework.ui.RoundTextView;
import com.factory.freeper.R;

public final class CellDigitalMallMainCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root to it instead of looking up a child.
   */
  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final RoundTextView index;

  @NonNull
  public final TextView minPrice;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundTextView pointNum;

  private CellDigitalMallMainCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull ImageView cover, @NonNull TextView currentPrice, @NonNull RoundTextView index,
      @NonNull TextView minPrice, @NonNull TextView name, @NonNull RoundTextView pointNum) {
    this.rootView = rootView;
    this.bg = bg;
    this.cover = cover;
    this.currentPrice = currentPrice;
    this.index = index;
    this.minPrice = minPrice;
    this.name = name;
    this.pointNum = pointNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDigitalMallMainCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDigitalMallMainCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the LinearLayout root is returned. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.cell_digital_mall_main_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDigitalMallMainCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bg needs no lookup and no null check. Because this cast runs first, a root that is not a
      // LinearLayout throws ClassCastException before any child is searched.
      LinearLayout bg = (LinearLayout) rootView;

      // id is set before each search, so a break leaves it naming the missing view. With cover
      // present and currentPrice absent, the message is built from R.id.currentPrice.
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.currentPrice;
      TextView currentPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.index;
      RoundTextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.minPrice;
      TextView minPrice = ViewBindings.findChildViewById(rootView, id);
      if (minPrice == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pointNum;
      RoundTextView pointNum = ViewBindings.findChildViewById(rootView, id);
      if (pointNum == null) {
        break missingId;
      }

      return new CellDigitalMallMainCardBinding((LinearLayout) rootView, bg, cover, currentPrice,
          index, minPrice, name, pointNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
