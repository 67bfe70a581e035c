/*
 * Draws a vertical selection wheel from views supplied by a WheelViewAdapter, with the selected
 * row centred between two lines and the other rows fading with distance. Touches go to a
 * GestureDetector. Drags call doScroll directly. Flings and the final snap run through a Scroller,
 * which computeScroll turns into doScroll deltas. doScroll adds each delta to scrollingOffset,
 * turns whole item heights into changes of currentItem through setCurrentItem, and keeps the
 * remainder as the new offset. justify then animates the remainder to zero and ends the scroll
 * session that startScrolling opened. An adapter data change drops the cached item views and item
 * height and re-measures.
 */
package com.factory.freeper.common.citypicker.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.factory.freeper.common.citypicker.wheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel that shows a few items of a {@link WheelViewAdapter} around the selected one.
 * Dragging or flinging moves the selection; when the motion stops the wheel settles on the item
 * nearest the centre. Cyclic wheels wrap around at both ends.
 */
public class WheelView extends View {
    /**
     * Fallback row height, converted to pixels by screen density (for example, density 2 gives 80
     * px). It is used only when the first item gives no height.
     */
    private static final int DEFAULT_ITEM_HEIGHT_DP = 40;

    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private int visibleItems = 5;
    private boolean cyclic;
    /**
     * Row height in pixels, where 0 means not known yet. getItemHeight fills it, and dataObserver
     * resets it to 0 so the next measure reads it again.
     */
    private int itemHeight;
    /** Pixels the content is moved up from the current item's resting place. */
    private int scrollingOffset;
    /**
     * Set by the first drag or fling and cleared only by justify once nothing is left to settle.
     * While it is set, taps are ignored.
     */
    private boolean scrolling;
    /**
     * Set by onFling and cleared by justify. computeScroll stops at a non-cyclic end only while it
     * is set, so a settle animation is never cut short there.
     */
    private boolean flinging;
    /**
     * Last Scroller y read by computeScroll. It is reset to 0 before every fling or startScroll
     * because both start at y 0, so only the change since the previous frame becomes a delta.
     */
    private int lastScrollerY;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<>();
    /**
     * Item views keyed by wrapped index and passed back to the adapter as its convert view.
     */
    private final SparseArray<View> itemViews = new SparseArray<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final GestureDetector gestureDetector;

    /**
     * Any adapter data change drops the cached views and row height, then asks for a new measure
     * and redraw. An invalidated data set is handled the same way.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            itemViews.clear();
            itemHeight = 0;
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        // One density unit, so the divider lines are about one dp thick on any screen.
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stops a running fling or settle so the finger takes over. Returning true lets
                // the detector deliver the later scroll and fling events.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                // distanceY is the old y minus the new y, so dragging up gives a positive delta,
                // which moves to later items. The int cast drops the fraction of each step.
                doScroll((int) distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startScrolling();
                lastScrollerY = 0;
                flinging = true;
                // Velocity is negated so that an upward fling (negative velocityY) makes the
                // Scroller's y grow, which gives positive deltas toward later items, matching
                // drags.
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -0x7FFFFFF, 0x7FFFFFF);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (!scrolling && itemHeight > 0) {
                    // Counts rows from the centre row. For example, with view height 200 and
                    // itemHeight 40, a tap at y 125 gives (125-100+20)/40 = 1.125, which floors to
                    // 1 (the next item); a tap at y 75 gives -0.125, which floors to -1.
                    int rows = (int) Math.floor((e.getY() - getHeight() / 2f + itemHeight / 2f) / itemHeight);
                    int index = currentItem + rows;
                    if (isValidItemIndex(index)) {
                        int wrapped = wrap(index);
                        for (OnWheelClickedListener l : clickingListeners) {
                            l.onItemClicked(WheelView.this, wrapped);
                        }
                    }
                }
                // Returning false does not lose the tap, because onTouchEvent still reports
                // ACTION_UP as handled.
                return false;
            }
        });
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    /**
     * Moves the data observer from the old adapter to the new one, stops any motion and returns to
     * item 0. It does not notify change listeners, because currentItem is assigned directly.
     */
    public void setViewAdapter(WheelViewAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        scroller.forceFinished(true);
        scrollingOffset = 0;
        currentItem = 0;
        dataObserver.onChanged();
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setVisibleItems(int count) {
        // Clamped to at least 1, because onMeasure multiplies the row height by this count.
        visibleItems = Math.max(1, count);
        requestLayout();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * An out-of-range index is ignored on a plain wheel and wrapped on a cyclic one (with 5 items,
     * -1 becomes 4). The offset is always zeroed, and change listeners hear only real changes.
     * doScroll relies on this and restores its own remainder afterwards.
     */
    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            index = wrap(index);
        }
        scrollingOffset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener l : changingListeners) {
                l.onChanged(this, old, currentItem);
            }
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    public void removeClickingListener(OnWheelClickedListener listener) {
        clickingListeners.remove(listener);
    }

    private int itemsCount() {
        // With no adapter the wheel counts as empty, so drawing items, touches and setCurrentItem
        // all do nothing.
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private int wrap(int index) {
        int count = itemsCount();
        if (count == 0) {
            return 0;
        }
        // Java's % keeps the sign of the dividend, so a negative remainder is shifted up by count.
        // For example, -7 % 5 = -2, which becomes 3.
        int r = index % count;
        return r < 0 ? r + count : r;
    }

    private boolean isValidItemIndex(int index) {
        int count = itemsCount();
        // A cyclic wheel accepts any index as soon as it has at least one item, because wrap maps
        // it into range.
        return count > 0 && (cyclic || (index >= 0 && index < count));
    }

    /**
     * Tries the cached height first, then the first item's fixed layout height, then its
     * unconstrained measured height. The density-based fallback is not cached, so a later call can
     * still find a real height.
     */
    private int getItemHeight() {
        if (itemHeight > 0) {
            return itemHeight;
        }
        int fallback = (int) (DEFAULT_ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density);
        // Going through itemView also stores the first view for later reuse.
        View first = itemsCount() > 0 ? itemView(0) : null;
        if (first != null) {
            ViewGroup.LayoutParams lp = first.getLayoutParams();
            if (lp != null && lp.height > 0) {
                itemHeight = lp.height;
                return itemHeight;
            }
            first.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = first.getMeasuredHeight();
            if (h > 0) {
                itemHeight = h;
                return itemHeight;
            }
        }
        return fallback;
    }

    /** The item view for a wrapped index, kept per index and refilled by the adapter. */
    private View itemView(int index) {
        // The parent lends its layout params to inflated items, so a fixed item height is kept.
        ViewGroup parent = getParent() instanceof ViewGroup ? (ViewGroup) getParent() : null;
        // Hands the stored view for this index back as the convert view. A null result is not
        // stored, so a previously stored view stays.
        View view = viewAdapter.getItem(index, itemViews.get(index), parent);
        if (view != null) {
            itemViews.put(index, view);
        }
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the row height times the visible rows plus padding. For example, 40 × 5 + 0 =
        // 200. resolveSize lets the parent's spec cap or override this value.
        int height = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        int width = getSuggestedMinimumWidth();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getItemHeight();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float centreTop = getHeight() / 2f - h / 2f;
        if (itemsCount() > 0 && width > 0) {
            // One row beyond half of the visible rows is drawn on each side so that a row sliding
            // in during a scroll is already painted. For example, visibleItems 5 gives half 3, so
            // rows -3 to 3 are drawn.
            int half = visibleItems / 2 + 1;
            for (int i = -half; i <= half; i++) {
                int index = currentItem + i;
                if (!isValidItemIndex(index)) {
                    continue;
                }
                View view = itemView(wrap(index));
                if (view == null) {
                    continue;
                }
                // Item views are never added as children, so each one is measured and laid out
                // here at exactly one row's size before it is drawn.
                view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
                view.layout(0, 0, width, h);
                // For example, with h 40 and view height 200, centreTop is 80; row i=1 with
                // scrollingOffset 10 is drawn at top 110.
                float top = centreTop + i * h - scrollingOffset;
                float distance = Math.abs(top - centreTop) / h;
                int saved = canvas.save();
                canvas.translate(getPaddingLeft(), top);
                // Items fade with their distance from the centre row.
                int alpha = (int) (255 * Math.max(0.3f, 1f - 0.3f * distance));
                canvas.saveLayerAlpha(0, 0, width, h, alpha);
                view.draw(canvas);
                // Restoring to the count saved before the translate pops both the translation and
                // the alpha layer.
                canvas.restoreToCount(saved);
            }
        }
        // The two lines mark the top and bottom of the centre row, whatever the current offset.
        canvas.drawLine(0, centreTop, getWidth(), centreTop, linePaint);
        canvas.drawLine(0, centreTop + h, getWidth(), centreTop + h, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or empty wheel still consumes the events, so they do not reach views behind
        // it.
        if (!isEnabled() || itemsCount() == 0) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Keeps a scrolling parent from taking over the gesture once it has started on the
            // wheel.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        // After a plain drag, the snap starts here. If a fling is running, computeScroll calls
        // justify when the fling ends.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            justify();
        }
        return handled || action == MotionEvent.ACTION_UP;
    }

    @Override
    public void computeScroll() {
        // Runs on each frame while the Scroller is active and feeds only the y change since the
        // previous frame into doScroll.
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            int delta = y - lastScrollerY;
            lastScrollerY = y;
            if (delta != 0) {
                doScroll(delta);
            }
            // Ends a non-cyclic fling once it is pulled past the first item or pushed past the
            // last one, where doScroll already holds the overshoot to half a row.
            if (flinging && !cyclic && (currentItem == 0 && scrollingOffset <= 0
                    || currentItem == itemsCount() - 1 && scrollingOffset >= 0)) {
                scroller.forceFinished(true);
            }
            // A finished Scroller hands over to justify, which either starts the snap animation or
            // closes the scroll session.
            if (scroller.isFinished()) {
                justify();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    /**
     * Listeners get onScrollingStarted once per session. justify sends the matching
     * onScrollingFinished.
     */
    private void startScrolling() {
        if (!scrolling) {
            scrolling = true;
            for (OnWheelScrollListener l : scrollingListeners) {
                l.onScrollingStarted(this);
            }
        }
    }

    /** Moves the content by delta pixels (positive moves to later items) and updates the selection. */
    private void doScroll(int delta) {
        int h = getItemHeight();
        int count = itemsCount();
        scrollingOffset += delta;
        // Integer division truncates toward zero. For example, with h 40, an offset of 95 gives 2
        // steps and leaves 15; an offset of -95 gives -2 steps and leaves -15.
        int steps = scrollingOffset / h;
        int pos = currentItem + steps;
        if (cyclic) {
            pos = wrap(pos);
        } else if (pos < 0) {
            steps = -currentItem;
            pos = 0;
        } else if (pos >= count) {
            steps = count - 1 - currentItem;
            pos = count - 1;
        }
        int offset = scrollingOffset - steps * h;
        // At either end the overshoot is held to half a row. For example, with h 40 at item 0, an
        // offset of -70 is held to -20.
        if (!cyclic) {
            if (pos == 0 && offset < 0) {
                offset = Math.max(offset, -h / 2);
            } else if (pos == count - 1 && offset > 0) {
                offset = Math.min(offset, h / 2);
            }
        }
        if (pos != currentItem) {
            setCurrentItem(pos);
        }
        // Set after setCurrentItem, because that call resets the offset to 0.
        scrollingOffset = offset;
        invalidate();
    }

    /** Settles on the item nearest the centre. */
    private void justify() {
        // Snaps to whichever row is nearer. For example, with h 40 (h/2 = 20), an offset of 25
        // gives distance 15 toward the next row, -25 gives -15, and 10 gives -10 back to the
        // current row.
        flinging = false;
        int h = getItemHeight();
        int distance;
        if (scrollingOffset > h / 2) {
            distance = h - scrollingOffset;
        } else if (scrollingOffset < -h / 2) {
            distance = -h - scrollingOffset;
        } else {
            distance = -scrollingOffset;
        }
        // A non-zero distance starts a 200 ms animation. When it finishes, computeScroll calls
        // justify again, which then finds distance 0.
        if (distance != 0) {
            lastScrollerY = 0;
            scroller.startScroll(0, 0, 0, distance, 200);
            postInvalidateOnAnimation();
            return;
        }
        // The session ends only once nothing is left to settle, so listeners get exactly one
        // finish per start.
        if (scrolling) {
            scrolling = false;
            for (OnWheelScrollListener l : scrollingListeners) {
                l.onScrollingFinished(this);
            }
        }
        invalidate();
    }
}
