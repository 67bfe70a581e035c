/*
 * Inflates or wraps a top background layout whose LinearLayout root is also exposed as topView.
 * bind needs no id lookups: it rejects a null root, casts it and stores it in both fields.
 */
package com.tencent.qcloud.tuicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuicore.R;

public final class TopViewBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout topView;

  private TopViewBgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout topView) {
    this.rootView = rootView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopViewBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopViewBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the LinearLayout root is returned; attaching goes through addView below,
    // which throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.top_view_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopViewBgBinding bind(@NonNull View rootView) {
    // The only failure check here, because this binding has no child views to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout; both fields then hold this same
    // view.
    LinearLayout topView = (LinearLayout) rootView;

    return new TopViewBgBinding((LinearLayout) rootView, topView);
  }
}
