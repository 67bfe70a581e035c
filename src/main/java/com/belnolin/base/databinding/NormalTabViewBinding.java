/*
 * Binds the normal_tab_view layout: a FrameLayout root with a tab icon, a tab name and a message
 * view of type BLTextView. bind resolves the three children by id in the order msg_view, tab_name,
 * tab_view. It constructs the binding only if each one is found, and names the first absent one in
 * the thrown exception.
 */
package com.belnolin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnolin.base.R;
import com.noober.background.view.BLTextView;

public final class NormalTabViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLTextView msgView;

  @NonNull
  public final TextView tabName;

  @NonNull
  public final ImageView tabView;

  private NormalTabViewBinding(@NonNull FrameLayout rootView, @NonNull BLTextView msgView,
      @NonNull TextView tabName, @NonNull ImageView tabView) {
    this.rootView = rootView;
    this.msgView = msgView;
    this.tabName = tabName;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned to bind, then attaches by hand. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.normal_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalTabViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.msg_view;
      // The assignment also checks type: a view with this id that is not a BLTextView throws
      // ClassCastException rather than breaking out.
      BLTextView msgView = ViewBindings.findChildViewById(rootView, id);
      if (msgView == null) {
        break missingId;
      }

      id = R.id.tab_name;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      id = R.id.tab_view;
      ImageView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException at this cast.
      return new NormalTabViewBinding((FrameLayout) rootView, msgView, tabName, tabView);
    }
    // id is the last one assigned, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
