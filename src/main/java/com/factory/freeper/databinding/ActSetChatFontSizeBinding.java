/*
 * Holds typed references to the views of act_set_chat_font_size through plain view binding, with
 * no data-binding rebind machinery. bind is the one place the references are resolved. It treats
 * the root itself as the content container, looks up each required child by id in a fixed order,
 * and stops at the first one that is absent, throwing with that id's resource name. inflate builds
 * the view tree and hands the root to bind, so a binding object exists only when every listed view
 * was found.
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

import com.factory.freeper.R;
import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xui.widget.picker.XSeekBar;

public final class ActSetChatFontSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RoundedImageView rivAdavter;

  @NonNull
  public final SmoothCheckBox scbSynchLive;

  @NonNull
  public final XSeekBar seekBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSynchronized;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  private ActSetChatFontSizeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull RoundedImageView rivAdavter,
      @NonNull SmoothCheckBox scbSynchLive, @NonNull XSeekBar seekBar, @NonNull TitleBar titleBar,
      @NonNull TextView tvNormal, @NonNull TextView tvOne, @NonNull TextView tvSynchronized,
      @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.rivAdavter = rivAdavter;
    this.scbSynchLive = scbSynchLive;
    this.seekBar = seekBar;
    this.titleBar = titleBar;
    this.tvNormal = tvNormal;
    this.tvOne = tvOne;
    this.tvSynchronized = tvSynchronized;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSetChatFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSetChatFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand afterwards, so when attachToParent is
    // true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.act_set_chat_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated tree lacks any required id.
    return bind(root);
  }

  @NonNull
  public static ActSetChatFontSizeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id of the view that
    // was missing.
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.rivAdavter;
      // findChildViewById searches below rootView; a null result means no view with this id, or
      // one of a different type cast away, was found.
      RoundedImageView rivAdavter = ViewBindings.findChildViewById(rootView, id);
      if (rivAdavter == null) {
        break missingId;
      }

      id = R.id.scbSynchLive;
      SmoothCheckBox scbSynchLive = ViewBindings.findChildViewById(rootView, id);
      if (scbSynchLive == null) {
        break missingId;
      }

      id = R.id.seekBar;
      XSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvNormal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvSynchronized;
      TextView tvSynchronized = ViewBindings.findChildViewById(rootView, id);
      if (tvSynchronized == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is passed twice, as rootView and as
      // contentView.
      return new ActSetChatFontSizeBinding((LinearLayout) rootView, contentView, rivAdavter,
          scbSynchLive, seekBar, titleBar, tvNormal, tvOne, tvSynchronized, tvThree, tvTwo);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message names
    // the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind or inflate see a NullPointerException, not a custom error, when a required
    // view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
