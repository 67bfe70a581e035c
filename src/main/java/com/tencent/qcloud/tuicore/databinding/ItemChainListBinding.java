/*
 * Inflates or wraps a chain list item whose whole layout is a single TextView, exposed both as the
 * root and as tvChainName. bind checks only for a null root and casts it, because there are no
 * children to look up.
 */
package com.tencent.qcloud.tuicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuicore.R;

public final class ItemChainListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvChainName;

  private ItemChainListBinding(@NonNull TextView rootView, @NonNull TextView tvChainName) {
    this.rootView = rootView;
    this.tvChainName = tvChainName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the TextView root is returned; attaching is done with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chain_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChainListBinding bind(@NonNull View rootView) {
    // This explicit check stands in for the id lookups other bindings use, since a null root is
    // the only missing-view case here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView; both fields then refer to this one
    // view.
    TextView tvChainName = (TextView) rootView;

    return new ItemChainListBinding((TextView) rootView, tvChainName);
  }
}
