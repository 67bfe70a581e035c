/*
 * Binds the activity_mall_detail layout. inflate builds the view tree and passes its root to bind.
 * bind looks up twenty child views by id in a fixed order and passes them, with the root cast to
 * FrameLayout, to the private constructor. No public field refers to the root; only getRoot
 * exposes it. A single missing view aborts bind with a NullPointerException naming that view's
 * resource id, so callers get either a fully populated binding or an exception.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.DrawLineLinearLayout;
import com.factory.framework.ui.DrawLineTextview;
import com.factory.framework.ui.RoundTextView;
import com.factory.framework.ui.bannerview.BannerView;
import com.factory.freeper.R;
import com.hjq.bar.TitleBar;

public final class ActivityMallDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final RoundTextView bord;

  @NonNull
  public final ImageView mark;

  @NonNull
  public final LinearLayout modelLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView no;

  @NonNull
  public final RoundTextView picIndex;

  @NonNull
  public final DrawLineTextview price;

  @NonNull
  public final TextView qa;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final DrawLineLinearLayout secureLayout;

  @NonNull
  public final TextView secureText;

  @NonNull
  public final DrawLineLinearLayout selledLayout;

  @NonNull
  public final TextView selledText;

  @NonNull
  public final ImageView share;

  @NonNull
  public final DrawLineLinearLayout sizeLayout;

  @NonNull
  public final LinearLayout sizeMatchLayout;

  @NonNull
  public final TextView sizeSelectText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView want;

  private ActivityMallDetailBinding(@NonNull FrameLayout rootView, @NonNull BannerView bannerView,
      @NonNull RoundTextView bord, @NonNull ImageView mark, @NonNull LinearLayout modelLayout,
      @NonNull TextView name, @NonNull TextView no, @NonNull RoundTextView picIndex,
      @NonNull DrawLineTextview price, @NonNull TextView qa, @NonNull ScrollView scrollView,
      @NonNull DrawLineLinearLayout secureLayout, @NonNull TextView secureText,
      @NonNull DrawLineLinearLayout selledLayout, @NonNull TextView selledText,
      @NonNull ImageView share, @NonNull DrawLineLinearLayout sizeLayout,
      @NonNull LinearLayout sizeMatchLayout, @NonNull TextView sizeSelectText,
      @NonNull TitleBar titleBar, @NonNull TextView want) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bord = bord;
    this.mark = mark;
    this.modelLayout = modelLayout;
    this.name = name;
    this.no = no;
    this.picIndex = picIndex;
    this.price = price;
    this.qa = qa;
    this.scrollView = scrollView;
    this.secureLayout = secureLayout;
    this.secureText = secureText;
    this.selledLayout = selledLayout;
    this.selledText = selledText;
    this.share = share;
    this.sizeLayout = sizeLayout;
    this.sizeMatchLayout = sizeMatchLayout;
    this.sizeSelectText = sizeSelectText;
    this.titleBar = titleBar;
    this.want = want;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the return value is the inflated root,
    // not parent.
    View root = inflater.inflate(R.layout.activity_mall_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bannerView;
      // Each lookup checks the views below rootView for the id and returns null when none matches.
      // The result is assigned to a typed local, so a view with a matching id but a different
      // class fails that cast with ClassCastException.
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bord;
      RoundTextView bord = ViewBindings.findChildViewById(rootView, id);
      if (bord == null) {
        break missingId;
      }

      id = R.id.mark;
      ImageView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.modelLayout;
      LinearLayout modelLayout = ViewBindings.findChildViewById(rootView, id);
      if (modelLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.picIndex;
      RoundTextView picIndex = ViewBindings.findChildViewById(rootView, id);
      if (picIndex == null) {
        break missingId;
      }

      id = R.id.price;
      // The order of the checks decides which id is reported. If both price and qa are missing,
      // only price is named, because the break skips the qa lookup.
      DrawLineTextview price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.qa;
      TextView qa = ViewBindings.findChildViewById(rootView, id);
      if (qa == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secureLayout;
      DrawLineLinearLayout secureLayout = ViewBindings.findChildViewById(rootView, id);
      if (secureLayout == null) {
        break missingId;
      }

      id = R.id.secureText;
      TextView secureText = ViewBindings.findChildViewById(rootView, id);
      if (secureText == null) {
        break missingId;
      }

      id = R.id.selledLayout;
      DrawLineLinearLayout selledLayout = ViewBindings.findChildViewById(rootView, id);
      if (selledLayout == null) {
        break missingId;
      }

      id = R.id.selledText;
      TextView selledText = ViewBindings.findChildViewById(rootView, id);
      if (selledText == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sizeLayout;
      DrawLineLinearLayout sizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeLayout == null) {
        break missingId;
      }

      id = R.id.sizeMatchLayout;
      LinearLayout sizeMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeMatchLayout == null) {
        break missingId;
      }

      id = R.id.sizeSelectText;
      TextView sizeSelectText = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // want is the last check, so reaching the return below means all twenty ids resolved.
      id = R.id.want;
      TextView want = ViewBindings.findChildViewById(rootView, id);
      if (want == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all twenty lookups succeed. A root of another
      // type therefore throws ClassCastException only when every child view is present.
      return new ActivityMallDetailBinding((FrameLayout) rootView, bannerView, bord, mark,
          modelLayout, name, no, picIndex, price, qa, scrollView, secureLayout, secureText,
          selledLayout, selledText, share, sizeLayout, sizeMatchLayout, sizeSelectText, titleBar,
          want);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. id is
    // the one assigned just before the failing check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
