/*
 * Binds the cell_main_intime_rank layout: a LinearLayout root with a title and two numbered sets,
 * each holding an avatar image, a content layout, a name and a description. inflate methods
 * produce the tree and pass it to bind, which can also be called on a tree built elsewhere. bind
 * resolves all nine child views in a fixed order and throws at the first one missing, so a
 * returned binding has every field set. Fields are final and bound once.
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

import com.factory.framework.ui.RoundAspectRatioImageView;
import com.factory.freeper.R;

/**
 * View binding for cell_main_intime_rank.
 */
public final class CellMainIntimeRankBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind casts it to LinearLayout, so the root of the
   * layout must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAspectRatioImageView avatarView1;

  @NonNull
  public final RoundAspectRatioImageView avatarView2;

  @NonNull
  public final LinearLayout contentLayout1;

  @NonNull
  public final LinearLayout contentLayout2;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView title;

  /**
   * Private, so a binding exists only after bind has found all nine views.
   */
  private CellMainIntimeRankBinding(@NonNull LinearLayout rootView, @NonNull RoundAspectRatioImageView avatarView1, @NonNull RoundAspectRatioImageView avatarView2, @NonNull LinearLayout contentLayout1, @NonNull LinearLayout contentLayout2, @NonNull TextView desc1, @NonNull TextView desc2, @NonNull TextView name1, @NonNull TextView name2, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatarView1 = avatarView1;
    this.avatarView2 = avatarView2;
    this.contentLayout1 = contentLayout1;
    this.contentLayout2 = contentLayout2;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.name1 = name1;
    this.name2 = name2;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMainIntimeRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the root is left without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMainIntimeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. Attaching is done separately after inflation, and it needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_main_intime_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMainIntimeRankBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it identifies the failed view.
    int id;
    // The order is avatarView1, avatarView2, contentLayout1, contentLayout2, desc1, desc2, name1,
    // name2, title. If, say, the first four resolve but desc1 is missing, id is R.id.desc1 at the
    // break, and desc2 through title are never looked up.
    missingId: {
      id = R.id.avatarView1;
      RoundAspectRatioImageView avatarView1 = ViewBindings.findChildViewById(rootView, id);
      if (avatarView1 == null) {
        break missingId;
      }

      id = R.id.avatarView2;
      RoundAspectRatioImageView avatarView2 = ViewBindings.findChildViewById(rootView, id);
      if (avatarView2 == null) {
        break missingId;
      }

      id = R.id.contentLayout1;
      LinearLayout contentLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout1 == null) {
        break missingId;
      }

      id = R.id.contentLayout2;
      LinearLayout contentLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout2 == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all nine
      // children exist.
      return new CellMainIntimeRankBinding((LinearLayout) rootView, avatarView1, avatarView2, contentLayout1, contentLayout2, desc1, desc2, name1, name2, title);
    }
    // Reached only by a break; the exception message carries the resource name of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
