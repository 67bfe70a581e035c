/*
 * Binds a layout whose views are inflated straight into a caller's container rather than under a
 * root of their own: an image, a loading LinearLayout, a play icon and a time text. The only
 * inflate method adds the layout into parent and then binds parent itself, so getRoot returns the
 * container that was passed in. bind looks up the four children in order and throws naming the
 * first one that is missing.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.RoundAspectRatioImageView;
import com.factory.freeper.R;

public final class LayoutShoutVideoviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundAspectRatioImageView image;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView time;

  private LayoutShoutVideoviewBinding(@NonNull View rootView,
      @NonNull RoundAspectRatioImageView image, @NonNull LinearLayout loadingView,
      @NonNull ImageView play, @NonNull TextView time) {
    this.rootView = rootView;
    this.image = image;
    this.loadingView = loadingView;
    this.play = play;
    this.time = time;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShoutVideoviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are placed directly into it; without it there
    // would be no view for the binding to use as its root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches whenever its root is non-null, so the views become
    // children of parent; the returned view is parent and is ignored here.
    inflater.inflate(R.layout.layout_shout_videoview, parent);
    // Binding parent rather than a freshly inflated root means any earlier children of parent are
    // also searched by the lookups in bind.
    return bind(parent);
  }

  @NonNull
  public static LayoutShoutVideoviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      RoundAspectRatioImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root stays a plain View with no cast, so any container type can host this layout.
      return new LayoutShoutVideoviewBinding(rootView, image, loadingView, play, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
