/*
 * Keeps typed references for layout_loading_view: a progress image, a tip text and the root
 * RelativeLayout, which is also published as llProgressBar. inflate builds the layout detached,
 * attaches it on request, then relies on bind. bind resolves the two children by id in order and
 * throws on the first one that is absent.
 */
package com.belnolin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnolin.base.R;

public final class LayoutLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgProgress;

  @NonNull
  public final RelativeLayout llProgressBar;

  @NonNull
  public final TextView textTip;

  private LayoutLoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgProgress, @NonNull RelativeLayout llProgressBar,
      @NonNull TextView textTip) {
    this.rootView = rootView;
    this.imgProgress = imgProgress;
    this.llProgressBar = llProgressBar;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root rather than the
    // parent; attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // img_progress is checked before text_tip, so when both are missing only img_progress is
    // reported; id holds whichever lookup failed when the block exits.
    missingId: {
      id = R.id.img_progress;
      ImageView imgProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgProgress == null) {
        break missingId;
      }

      // Same object as the root, taken by cast rather than lookup, so it can only fail with a
      // ClassCastException for a root that is not a RelativeLayout.
      RelativeLayout llProgressBar = (RelativeLayout) rootView;

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      return new LayoutLoadingViewBinding((RelativeLayout) rootView, imgProgress, llProgressBar,
          textTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
