/*
 * Binds the activity_digital_detail layout, a FrameLayout root with nineteen named descendants, to
 * typed public fields. These include a LineChart from the MPAndroidChart library, a ScrollView,
 * and views from the project's own framework package such as RoundTextView and
 * DrawLineLinearLayout. inflate creates the tree and forwards its root to bind. bind resolves
 * every view by ID in field order and builds the binding only when all nineteen are found. Each
 * field is final and points into that single inflated tree, so a new inflation needs a new
 * binding. A missing view makes bind throw with that view's resource name.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.DrawLineLinearLayout;
import com.factory.framework.ui.RoundAspectRatioImageView;
import com.factory.framework.ui.RoundTextView;
import com.factory.freeper.R;
import com.github.mikephil.charting.charts.LineChart;
import com.hjq.bar.TitleBar;

public final class ActivityDigitalDetailBinding implements ViewBinding {
  /**
   * Root of this layout, held privately and returned by getRoot; bind requires it to be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bLayout;

  @NonNull
  public final RoundTextView dayK;

  @NonNull
  public final RoundTextView fiveMinis;

  @NonNull
  public final RoundAspectRatioImageView icon;

  /**
   * Chart view looked up like the others; this class only stores the reference and does not
   * configure the chart.
   */
  @NonNull
  public final LineChart mLineChart;

  @NonNull
  public final ImageView mark;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundTextView oneHour;

  @NonNull
  public final RoundTextView pointNum;

  @NonNull
  public final TextView qa;

  @NonNull
  public final DrawLineLinearLayout sLayout;

  @NonNull
  public final TextView sale;

  @NonNull
  public final RelativeLayout saleLayout;

  /**
   * The scrolling container is bound as a field like any other view, so callers can reach it
   * directly without searching the tree.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView story;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView want;

  @NonNull
  public final RoundTextView weekK;

  private ActivityDigitalDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bLayout, @NonNull RoundTextView dayK, @NonNull RoundTextView fiveMinis,
      @NonNull RoundAspectRatioImageView icon, @NonNull LineChart mLineChart,
      @NonNull ImageView mark, @NonNull TextView name, @NonNull RoundTextView oneHour,
      @NonNull RoundTextView pointNum, @NonNull TextView qa, @NonNull DrawLineLinearLayout sLayout,
      @NonNull TextView sale, @NonNull RelativeLayout saleLayout, @NonNull ScrollView scrollView,
      @NonNull ImageView share, @NonNull TextView story, @NonNull TitleBar titleBar,
      @NonNull TextView want, @NonNull RoundTextView weekK) {
    this.rootView = rootView;
    this.bLayout = bLayout;
    this.dayK = dayK;
    this.fiveMinis = fiveMinis;
    this.icon = icon;
    this.mLineChart = mLineChart;
    this.mark = mark;
    this.name = name;
    this.oneHour = oneHour;
    this.pointNum = pointNum;
    this.qa = qa;
    this.sLayout = sLayout;
    this.sale = sale;
    this.saleLayout = saleLayout;
    this.scrollView = scrollView;
    this.share = share;
    this.story = story;
    this.titleBar = titleBar;
    this.want = want;
    this.weekK = weekK;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and no attachment; the caller is then
    // responsible for adding getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the call returns this layout's root and not the parent, which
    // is what bind must receive; a non-null parent still provides layout params for the root.
    View root = inflater.inflate(R.layout.activity_digital_detail, parent, false);
    // Attaching by hand after inflation gives the same end result as an inflater attach, but keeps
    // the returned view as the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every one of the nineteen lookups below follows the same pattern: set id, search under
    // rootView, and break out on null. Because id is assigned before each search, it always names
    // the view that failed when the block is left early. Only the first failure is reported; if
    // dayK and weekK are both missing, the message names dayK because it is checked earlier.
    missingId: {
      id = R.id.bLayout;
      LinearLayout bLayout = ViewBindings.findChildViewById(rootView, id);
      if (bLayout == null) {
        break missingId;
      }

      id = R.id.dayK;
      RoundTextView dayK = ViewBindings.findChildViewById(rootView, id);
      if (dayK == null) {
        break missingId;
      }

      id = R.id.fiveMinis;
      RoundTextView fiveMinis = ViewBindings.findChildViewById(rootView, id);
      if (fiveMinis == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundAspectRatioImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mLineChart;
      LineChart mLineChart = ViewBindings.findChildViewById(rootView, id);
      if (mLineChart == null) {
        break missingId;
      }

      id = R.id.mark;
      ImageView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.oneHour;
      RoundTextView oneHour = ViewBindings.findChildViewById(rootView, id);
      if (oneHour == null) {
        break missingId;
      }

      id = R.id.pointNum;
      RoundTextView pointNum = ViewBindings.findChildViewById(rootView, id);
      if (pointNum == null) {
        break missingId;
      }

      id = R.id.qa;
      TextView qa = ViewBindings.findChildViewById(rootView, id);
      if (qa == null) {
        break missingId;
      }

      id = R.id.sLayout;
      DrawLineLinearLayout sLayout = ViewBindings.findChildViewById(rootView, id);
      if (sLayout == null) {
        break missingId;
      }

      id = R.id.sale;
      TextView sale = ViewBindings.findChildViewById(rootView, id);
      if (sale == null) {
        break missingId;
      }

      id = R.id.saleLayout;
      RelativeLayout saleLayout = ViewBindings.findChildViewById(rootView, id);
      if (saleLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.story;
      TextView story = ViewBindings.findChildViewById(rootView, id);
      if (story == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.want;
      TextView want = ViewBindings.findChildViewById(rootView, id);
      if (want == null) {
        break missingId;
      }

      id = R.id.weekK;
      RoundTextView weekK = ViewBindings.findChildViewById(rootView, id);
      if (weekK == null) {
        break missingId;
      }

      // Only reached after all nineteen lookups succeeded; the cast throws ClassCastException when
      // the view passed to bind is not a FrameLayout.
      return new ActivityDigitalDetailBinding((FrameLayout) rootView, bLayout, dayK, fiveMinis,
          icon, mLineChart, mark, name, oneHour, pointNum, qa, sLayout, sale, saleLayout,
          scrollView, share, story, titleBar, want, weekK);
    }
    // Converts the failed ID to its package:type/entry name, so a missing mLineChart gives a
    // message ending in id/mLineChart and the absent view can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
