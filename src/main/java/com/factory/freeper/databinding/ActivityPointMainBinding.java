/*
 * Binds the activity_point_main layout, whose FrameLayout root holds a ScrollView, two
 * LinearLayouts, a ShadowLayout, three TextViews and a TitleBar, exposing each as a final field.
 * Callers either inflate through an overload, which inflates detached, optionally attaches to
 * parent and then calls bind, or pass their own root to bind. bind resolves the eight children in
 * declaration order and throws on the first missing one, so a returned binding never holds a null
 * view.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.shadow.ShadowLayout;
import com.factory.freeper.R;
import com.hjq.bar.TitleBar;

public final class ActivityPointMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final TextView pointNum;

  @NonNull
  public final LinearLayout pointOrder;

  /**
   * Typed as the framework's ShadowLayout, so the view under pointReward must be that class or a
   * subclass.
   */
  @NonNull
  public final ShadowLayout pointReward;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvPoint;

  /**
   * Reached only from bind after all eight lookups succeed; adding a view means changing the
   * fields, this signature, bind's lookups and its final call together.
   */
  private ActivityPointMainBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout groupLayout, @NonNull TextView pointNum,
      @NonNull LinearLayout pointOrder, @NonNull ShadowLayout pointReward,
      @NonNull ScrollView scrollView, @NonNull TitleBar titleBar, @NonNull TextView tvMyOrder,
      @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.pointNum = pointNum;
    this.pointOrder = pointOrder;
    this.pointReward = pointReward;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvMyOrder = tvMyOrder;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_point_main, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.groupLayout;
      // Lookups run in field order, so when several views are missing only the earliest, such as
      // groupLayout before tvPoint, is reported.
      LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.pointNum;
      TextView pointNum = ViewBindings.findChildViewById(rootView, id);
      if (pointNum == null) {
        break missingId;
      }

      id = R.id.pointOrder;
      LinearLayout pointOrder = ViewBindings.findChildViewById(rootView, id);
      if (pointOrder == null) {
        break missingId;
      }

      id = R.id.pointReward;
      ShadowLayout pointReward = ViewBindings.findChildViewById(rootView, id);
      if (pointReward == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The generic lookup casts on assignment, so a view of another class under this id throws
      // ClassCastException rather than taking the missing-id path.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvMyOrder;
      TextView tvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ActivityPointMainBinding((FrameLayout) rootView, groupLayout, pointNum, pointOrder,
          pointReward, scrollView, titleBar, tvMyOrder, tvPoint);
    }
    // id holds the failed lookup, so a layout lacking tvMyOrder reports that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
