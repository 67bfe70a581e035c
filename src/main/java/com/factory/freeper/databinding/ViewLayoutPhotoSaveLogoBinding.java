/*
 * Binds a FrameLayout-rooted layout with two text views, idView and nameView. Both inflate
 * overloads inflate without attaching, optionally add the root to the parent, and then call bind,
 * which looks the children up by id and throws naming the first one absent.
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

import com.factory.freeper.R;

public final class ViewLayoutPhotoSaveLogoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView idView;

  @NonNull
  public final TextView nameView;

  private ViewLayoutPhotoSaveLogoBinding(@NonNull FrameLayout rootView, @NonNull TextView idView,
      @NonNull TextView nameView) {
    this.rootView = rootView;
    this.idView = idView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutPhotoSaveLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutPhotoSaveLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, so bind receives that root
    // rather than the parent; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_layout_photo_save_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutPhotoSaveLogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.idView;
      TextView idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ViewLayoutPhotoSaveLogoBinding((FrameLayout) rootView, idView, nameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
