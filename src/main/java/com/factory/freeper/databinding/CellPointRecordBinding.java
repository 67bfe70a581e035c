/*
 * Maps the cell_point_record layout onto a DrawLineLinearLayout root and three TextViews for
 * points, time and title. Every construction path goes through bind. bind requires each child to
 * be present and throws, naming the first absent one, otherwise.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.DrawLineLinearLayout;
import com.factory.freeper.R;

public final class CellPointRecordBinding implements ViewBinding {
  /**
   * The DrawLineLinearLayout root, returned by getRoot.
   */
  @NonNull
  private final DrawLineLinearLayout rootView;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private CellPointRecordBinding(@NonNull DrawLineLinearLayout rootView, @NonNull TextView points,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.points = points;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public DrawLineLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPointRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached on purpose, so bind receives the new root. Attaching, if requested,
    // happens explicitly after.
    View root = inflater.inflate(R.layout.cell_point_record, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPointRecordBinding bind(@NonNull View rootView) {
    int id;
    // The order is points, time, then title. id tracks the current lookup, so a missing title
    // yields R.id.title in the exception.
    missingId: {
      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when the three lookups succeeded. A root of a different class throws
      // ClassCastException.
      return new CellPointRecordBinding((DrawLineLinearLayout) rootView, points, time, title);
    }
    // Converts the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
