/*
 * Binds itemmodel_system_session, a LinearLayout root with three TextViews. inflate produces the
 * tree and passes it to bind. bind finds bubbleCount, lastMsg and time by id in that order,
 * returning the binding when all three exist and otherwise throwing for the first missing one.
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

/**
 * View binding for itemmodel_system_session.
 */
public final class ItemmodelSystemSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bubbleCount;

  @NonNull
  public final TextView lastMsg;

  @NonNull
  public final TextView time;

  private ItemmodelSystemSessionBinding(@NonNull LinearLayout rootView, @NonNull TextView bubbleCount, @NonNull TextView lastMsg, @NonNull TextView time) {
    this.rootView = rootView;
    this.bubbleCount = bubbleCount;
    this.lastMsg = lastMsg;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemmodelSystemSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemmodelSystemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the item root. A true attachToParent then calls addView
    // on parent, which must not be null.
    View root = inflater.inflate(R.layout.itemmodel_system_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemmodelSystemSessionBinding bind(@NonNull View rootView) {
    int id;
    // id records each id just before it is searched, so when time alone is missing the thrown
    // message names time.
    missingId: {
      id = R.id.bubbleCount;
      TextView bubbleCount = ViewBindings.findChildViewById(rootView, id);
      if (bubbleCount == null) {
        break missingId;
      }

      id = R.id.lastMsg;
      TextView lastMsg = ViewBindings.findChildViewById(rootView, id);
      if (lastMsg == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Requires a LinearLayout at the layout root.
      return new ItemmodelSystemSessionBinding((LinearLayout) rootView, bubbleCount, lastMsg, time);
    }
    // getResourceName gives the readable package:type/entry form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
