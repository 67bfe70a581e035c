/*
 * Binds the emoji input layout. The layout is inflated straight into a caller's container instead
 * of getting a root view of its own, so the container itself becomes the binding's root. inflate
 * adds the layout's children to parent, and bind then finds the delete icon and the list inside
 * it.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.freeper.R;

public final class LayoutInputEmojiBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutInputEmojiBinding(@NonNull View rootView, @NonNull ImageView ivDelete,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views have nowhere else to go, and a null fails here
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, which is why bind receives parent
    // rather than a separate root.
    inflater.inflate(R.layout.layout_input_emoji, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutInputEmojiBinding bind(@NonNull View rootView) {
    int id;
    // The failed lookup leaves its ID in id, so the message names the first missing child,
    // checking iv_delete before recycler_view.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View, including the caller's container, is accepted as
      // root.
      return new LayoutInputEmojiBinding(rootView, ivDelete, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
