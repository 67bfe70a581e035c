/*
 * Lays out a stack of at most two cards centred in the RecyclerView. The front card (position 0)
 * sits on top with no tilt, and the next card is tilted 4 degrees behind it. The front card's view
 * is kept in currentView, and only that card gets a touch listener.
 */
package com.factory.framework.ui.swipcard;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 扑克牌RecyclerView布局管理器
 *
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {

    private final RecyclerView mRecyclerView;
    private final ItemTouchHelper mItemTouchHelper;
    private View currentView;

    public View getCurrentView() {
        return currentView;
    }

    public CardLayoutManager(RecyclerView recyclerView, ItemTouchHelper itemTouchHelper) {
        mRecyclerView = recyclerView;
        mItemTouchHelper = itemTouchHelper;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // 缓存所有子视图并清理 RecyclerView
        detachAndScrapAttachedViews(recycler);
        // The loop runs from position 1 down to 0, so position 0 is added last and drawn on top.
        // With one item it starts at 0; with none, min(1, -1) is -1 and nothing is laid out.
        int itemCount = getItemCount();
        // 布局最多 2 个子项
        for (int position = Math.min(1, itemCount - 1); position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int leftGap = getWidth() - getDecoratedMeasuredWidth(view);
            int topGap = getHeight() - getDecoratedMeasuredHeight(view);
            // Centres the card. A 1080 px wide list with a 900 px card leaves 180 px, so the card
            // spans 90 to 990.
            int widthGap = leftGap / 2;
            int heightGap = topGap / 2;
            layoutDecoratedWithMargins(view, widthGap, heightGap, widthGap + getDecoratedMeasuredWidth(view), heightGap
                    + getDecoratedMeasuredHeight(view));
            // The pivot is read after layout and set to the card centre, so the rotations here and
            // in the swipe callback turn the card about its middle.
            view.setPivotX(view.getWidth() >> 1);
            view.setPivotY(view.getHeight() >> 1);
            // The back card tilts 4 degrees and the front card stays at 0. The swipe callback uses
            // the same 4 degree step.
            final float v = position * 4;
            if (position==0){
                currentView=view;
            }
            view.setRotation(v);
            if (position <= 0) {
                view.setOnTouchListener(mOnTouchListener);
            }
        }
    }

    /**
     * The listener returns false, so it does not consume the card's touch events.
     */
    private final View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            mRecyclerView.getChildViewHolder(v);
            return false;
        }
    };
}
