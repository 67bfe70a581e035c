/*
 * Holds the views of the user agreement layout: a LinearLayout root, a confirm Button and three
 * TextViews. inflate creates the layout and passes its root to bind. bind finds each child by id
 * and builds the object only when all four exist. Otherwise it throws a NullPointerException that
 * names the missing id.
 */
package com.belnolin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnolin.base.R;

public final class AppUserAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView disagree;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textEnd;

  /**
   * Private, so only bind can build an instance, after every view has been found.
   */
  private AppUserAgreementBinding(@NonNull LinearLayout rootView, @NonNull Button confirm,
      @NonNull TextView disagree, @NonNull TextView textContent, @NonNull TextView textEnd) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.disagree = disagree;
    this.textContent = textContent;
    this.textEnd = textEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root. When attachToParent is true it
    // is added on the next line, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.app_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUserAgreementBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id and ends in the exception below.
    int id;
    missingId: {
      // id is set before each lookup, so an early break carries the first missing id. For example,
      // if disagree is absent, id stays R.id.disagree and the confirm view already found is
      // dropped.
      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.disagree;
      TextView disagree = ViewBindings.findChildViewById(rootView, id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textEnd;
      TextView textEnd = ViewBindings.findChildViewById(rootView, id);
      if (textEnd == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new AppUserAgreementBinding((LinearLayout) rootView, confirm, disagree, textContent,
          textEnd);
    }
    // The numeric id is resolved to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
