/*
 * Shows a list of items as ViewPager pages with a row of dots at the bottom, and can turn the
 * pages on a timer. setDataList copies the items, installs a fresh adapter that asks the
 * ViewFactory for each page, and rebuilds the dots. A pager listener keeps the selected dot in
 * step with the page. The started flag and the items list decide whether the self-rescheduling
 * turn runnable keeps going, and attach and detach pause and resume it. onMeasure turns a positive
 * aspect ratio into exact specs before the children are measured.
 */
package com.factory.framework.ui.bannerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.factory.framework.R;
import com.factory.framework.ui.ViewAspectRatioMeasurer;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged banner: one page per item of setDataList, built by the ViewFactory, with a dot indicator.
 * start() turns pages automatically every bvInterval ms (3000 by default) while bvIsAuto (true)
 * and there is more than one item, wrapping to the first page at the end. With an aspect ratio
 * (width / height, bvAspectRatio or setAspectRatio) the height follows the width.
 */
public class BannerView extends FrameLayout {

    private final ViewPager pager;
    private final LinearLayout indicator;
    /**
     * Own copy of the items, read by the adapter, the dots and the timer; setDataList replaces its
     * contents.
     */
    private final List<Object> items = new ArrayList<>();
    private ViewFactory<?> viewFactory;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private double aspectRatio;
    private long interval = 3000;
    private boolean auto = true;
    private boolean indicatorVisible = true;
    /**
     * Set by start() from auto, and kept across detach so onAttachedToWindow can resume the timer.
     */
    private boolean started;

    /**
     * Advances one page and posts itself again: with 3 items, page 2 moves to (2 + 1) % 3 = 0.
     * Once started is false or fewer than two items remain, it stops until start() is called
     * again.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (!started || items.size() < 2) {
                return;
            }
            pager.setCurrentItem((pager.getCurrentItem() + 1) % items.size(), true);
            postDelayed(this, interval);
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BannerView);
            // 0 means no ratio, since onMeasure only applies a value above 0.
            aspectRatio = a.getFloat(R.styleable.BannerView_bvAspectRatio, 0f);
            interval = a.getInt(R.styleable.BannerView_bvInterval, 3000);
            auto = a.getBoolean(R.styleable.BannerView_bvIsAuto, true);
            indicatorVisible = a.getBoolean(R.styleable.BannerView_bvIndicatorVisible, true);
            a.recycle();
        }
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(indicator, lp);
        // Kept apart from pageChangeListener so that replacing or clearing the caller's listener
        // never removes the dot tracking.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    public void setViewFactory(ViewFactory<?> viewFactory) {
        this.viewFactory = viewFactory;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pageChangeListener != null) {
            pager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = listener;
        if (listener != null) {
            pager.addOnPageChangeListener(listener);
        }
    }

    public void setDataList(List<?> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // A fresh adapter makes the pager build its pages again. The timer is not touched here, so
        // if it stopped for lack of items, start() must be called again.
        pager.setAdapter(new BannerAdapter());
        buildDots();
    }

    public double getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(double aspectRatio) {
        // Non-positive, infinite and NaN values (NaN > 0 is false) are ignored, so the ratio
        // cannot be cleared back to 0 here; an unchanged value skips the relayout.
        if (aspectRatio > 0 && !Double.isInfinite(aspectRatio) && this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    /**
     * Starts turning pages (when auto is on); calling it again restarts the timer.
     */
    public void start() {
        removeCallbacks(turn);
        // With auto off, started becomes false and the pending turn has already been removed, so
        // start() then stops the timer.
        started = auto;
        if (started && items.size() > 1) {
            postDelayed(turn, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(turn);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started && items.size() > 1) {
            removeCallbacks(turn);
            postDelayed(turn, interval);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio > 0) {
            ViewAspectRatioMeasurer m = new ViewAspectRatioMeasurer(aspectRatio);
            m.measure(widthMeasureSpec, heightMeasureSpec);
            // Example: ratio 2.0 with an exact width of 720 gives a height of 720 / 2 = 360; both
            // sizes are passed down as EXACTLY so the pager fills them.
            super.onMeasure(MeasureSpec.makeMeasureSpec(m.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(m.getMeasuredHeight(), MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private void buildDots() {
        indicator.removeAllViews();
        // The dots show only for two or more items; zero or one item hides the row.
        indicator.setVisibility(indicatorVisible && items.size() > 1 ? VISIBLE : GONE);
        for (int i = 0; i < items.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            indicator.addView(dot, lp);
        }
        selectDot(pager.getCurrentItem());
    }

    private void selectDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            // The selected dot is opaque white; the others are white with alpha 0x80, about half
            // transparent.
            d.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            indicator.getChildAt(i).setBackground(d);
        }
    }

    private int dp(int v) {
        // Rounds dp to pixels: at density 2.75, dp(6) = round(16.5) = 17.
        return Math.round(v * getResources().getDisplayMetrics().density);
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Without a factory each page is an empty View, so the pager still has one page per
            // item.
            View view = viewFactory != null ? viewFactory.create(items.get(position), position, container)
                    : new View(container.getContext());
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
