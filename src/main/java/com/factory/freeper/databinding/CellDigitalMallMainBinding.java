/*
 * Binds a RecyclerView and a title TextView in the cell_digital_mall_main layout, rooted at a
 * LinearLayout. The inflate methods create the tree and defer to bind, which resolves both
 * children and throws if either is absent.
 */
package com.factory.freeper.databinding;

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

import com.factory.freeper.R;

public final class CellDigitalMallMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cardStackView;

  @NonNull
  public final TextView title;

  private CellDigitalMallMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cardStackView, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardStackView = cardStackView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDigitalMallMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDigitalMallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_digital_mall_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDigitalMallMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardStackView is searched first, so if both views are absent the exception names
      // cardStackView, not title.
      id = R.id.cardStackView;
      RecyclerView cardStackView = ViewBindings.findChildViewById(rootView, id);
      if (cardStackView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new CellDigitalMallMainBinding((LinearLayout) rootView, cardStackView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
