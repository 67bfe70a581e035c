/*
 * Drives a swipeable card stack through ItemTouchHelper. Cards can be swiped left or right but
 * never dragged, and only while the RecyclerView uses CardLayoutManager. A swiped card's item
 * moves from its place to the end of the shared dataList, so the deck cycles, and the listener
 * receives that item with a direction code. During a swipe, onChildDraw tilts the moving card in
 * proportion to its offset and eases the cards behind it, reading the front card from the
 * ViewObtain given to setViewObtain; clearView resets the tilt.
 */
package com.factory.framework.ui.swipcard;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.factory.framework.cement.CementAdapter;

import java.util.List;

/**
 * 扑克牌滑动回调
 */
public class CardItemTouchHelperCallback<T> extends ItemTouchHelper.Callback {
    /**
     * The adapter and list come from the caller and are mutated in place by onSwiped, so both must
     * describe the same items in the same order.
     */
    private final CementAdapter adapter;
    private final List<T> dataList;
    private OnSwipeListener<T> mListener;
    private ViewObtain viewObtain;

    public CardItemTouchHelperCallback(CementAdapter adapter, List<T> dataList) {
        this.adapter = adapter;
        this.dataList = dataList;
    }

    public CardItemTouchHelperCallback(CementAdapter adapter, List<T> dataList,
                                       OnSwipeListener<T> mListener) {
        this.adapter = adapter;
        this.dataList = dataList;
        this.mListener = mListener;
    }

    public void setOnSwipedListener(OnSwipeListener<T> mListener) {
        this.mListener = mListener;
    }

    /**
     * 设置可以拖拽的方向
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int swipeFlags;
        // Other layout managers get no swipe directions, which turns swiping off. Drag flags are
        // always 0, which matches onMove returning false.
        if (layoutManager instanceof CardLayoutManager) {
            swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            swipeFlags = 0;
        }
        return makeMovementFlags(0, swipeFlags);
    }

    /**
     * 滑动回调方法
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Removes the touch listener that CardLayoutManager puts on the front card, so the swiped
        // view no longer carries it.
        viewHolder.itemView.setOnTouchListener(null);
        // 更新数据源，把滑走的数据移到末尾并更新适配器
        final int position = viewHolder.getLayoutPosition();
        // Removing and then appending keeps the size unchanged. Swiping position 0 of [A,B,C]
        // gives [B,C,A], and the two notify calls report a removal at 0 and an insertion at 2.
        final T remove = dataList.remove(position);
        adapter.notifyItemRemoved(position);
        dataList.add(remove);
        adapter.notifyItemInserted(dataList.size() - 1);
        if (mListener != null) {
            // 向左滑走回传 1，其余回传 4
            mListener.onSwiped(viewHolder, remove, direction == ItemTouchHelper.LEFT ? 1 : 4);
        }
        if (adapter.getItemCount() == 0) {
            if (mListener != null) {
                mListener.onSwipedClear();
            }
        }

    }

    /**
     * 重写拖拽可用
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX,
                            float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        View itemView = viewHolder.itemView;
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // The offset is a fraction of the swipe threshold distance. With a 1000 px list and
            // the default threshold of 0.5, dX 250 gives 0.5 and a 7.5 degree tilt. The tilt uses
            // the unclamped value, so past the threshold it goes beyond 15 degrees.
            float currentWeight = dX / getThreshold(recyclerView, viewHolder);
            itemView.setRotation(15 * currentWeight);
            float absW;
            // absW is the same fraction clamped to [-1, 1]. It drives the back card's rotation and
            // is the ratio passed to onSwiping.
            if (currentWeight > 1) {
                absW = 1;
            } else if (currentWeight <= -1) {
                absW = -1;
            } else {
                absW = currentWeight;
            }
            int childCount = recyclerView.getChildCount();
            float distance = Math.abs(absW) * 4;
            // With more than two children, each child from index 1 gets a fixed 4 degree step for
            // every card above it. The view reported as current is the exception and is kept
            // straight.
            if (childCount > 2) {
                for (int i = 1; i < childCount; i++) {
                    final View childAt = recyclerView.getChildAt(i);
                    final float r = (childCount - i - 1) * 4.0f;
                    if (childAt == viewObtain.getCurrentView()) {
                        childAt.setRotation(0);
                    } else {
                        childAt.setRotation(r);
                    }
                }
            } else {
                // With two children this touches only index 0, the back card, because
                // CardLayoutManager adds the front card last. Its 4 degree tilt shrinks as the
                // front card moves: absW 0.5 gives distance 2 and rotation 2. At the threshold the
                // tilt reaches 0, and it never goes below 0.
                for (int i = 0; i < childCount - 1; i++) {
                    final View childAt = recyclerView.getChildAt(i);
                    float rotation = 4.0f * (childCount - i - 1) - distance;
                    if (rotation < 0) {
                        rotation = 0;
                    }
                    childAt.setRotation(rotation);
                }
            }
            if (mListener != null) {
                if (absW != 0) {
                    mListener.onSwiping(viewHolder, absW, absW < 0 ? ItemTouchHelper.LEFT : ItemTouchHelper.RIGHT);
                } else {
                    // 没有偏移时方向为 1
                    mListener.onSwiping(viewHolder, absW, 1);
                }
            }
        }
    }

    public void setViewObtain(ViewObtain viewObtain) {
        this.viewObtain = viewObtain;
    }

    public interface ViewObtain {
        View getCurrentView();
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Undoes the tilt from onChildDraw so a view reused after the gesture starts upright.
        viewHolder.itemView.setRotation(0f);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    private float getThreshold(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The pixel distance at which a swipe counts as complete is the list width times the swipe
        // threshold fraction.
        return recyclerView.getWidth() * getSwipeThreshold(viewHolder);
    }

}
