/*
 * Gives typed access to the four text views of the msv_bottom_sheet_share layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind. bind looks up each child by
 * id in a fixed order and constructs the binding only if all of them exist. Otherwise it throws an
 * exception naming the first missing id.
 */
package com.belnolin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnolin.base.R;

public final class MsvBottomSheetShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetCloseButton;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final TextView tvShareWeichat;

  @NonNull
  public final TextView tvShareWeichat1;

  private MsvBottomSheetShareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetCloseButton, @NonNull TextView payTitle,
      @NonNull TextView tvShareWeichat, @NonNull TextView tvShareWeichat1) {
    this.rootView = rootView;
    this.bottomSheetCloseButton = bottomSheetCloseButton;
    this.payTitle = payTitle;
    this.tvShareWeichat = tvShareWeichat;
    this.tvShareWeichat1 = tvShareWeichat1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsvBottomSheetShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsvBottomSheetShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards, so bind always gets the layout
    // root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.msv_bottom_sheet_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsvBottomSheetShareBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id is reported. With both share views absent, only
    // tv_share_weichat is named, because the block is left at its first null.
    missingId: {
      id = R.id.bottom_sheet_close_button;
      TextView bottomSheetCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCloseButton == null) {
        break missingId;
      }

      id = R.id.pay_title;
      TextView payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_weichat;
      TextView tvShareWeichat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWeichat == null) {
        break missingId;
      }

      id = R.id.tv_share_weichat_1;
      TextView tvShareWeichat1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWeichat1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new MsvBottomSheetShareBinding((LinearLayout) rootView, bottomSheetCloseButton,
          payTitle, tvShareWeichat, tvShareWeichat1);
    }
    // id still holds the failed lookup's id here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
