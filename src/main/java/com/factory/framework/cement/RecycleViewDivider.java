/*
 * Draws solid divider lines between the items of a linear RecyclerView, fixed in thickness and
 * colour at construction. getItemOffsets reserves room after every item but the last, and onDraw
 * fills that room under each laid-out child with a rectangle in the chosen direction. Both methods
 * skip the same children by the same position test, so a line is only drawn where space was
 * reserved.
 */
package com.factory.framework.cement;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Solid divider lines between the rows of a linear list. With orientation
 * {@link LinearLayoutManager#HORIZONTAL} the lines are horizontal, under each row of a vertical
 * list; with {@link LinearLayoutManager#VERTICAL} they are vertical, right of each column of a
 * horizontal list. No line follows the last item.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int dividerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param dividerHeight line thickness in pixels
     * @param dividerColor  line colour (ARGB)
     */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        // Any other value is rejected here, so the two draw paths below can treat every
        // non-HORIZONTAL value as VERTICAL.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("orientation must be HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        // NO_POSITION comes back for a child whose adapter position is unknown, for example one
        // being removed. The count from state covers the whole data set, not just the visible
        // children: with 5 items, positions 0 to 3 get the gap and position 4 gets none.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
            // The rect is reused across children, so it is zeroed explicitly rather than left with
            // a previous child's values.
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // The line starts just below the child's bottom margin, inside the gap reserved
                // above, and adds the rounded translation so it moves with an item that is being
                // animated. A child with bottom 120, margin 0 and translationY 10.4 gets a line
                // from y 130 to 130 plus the thickness.
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + dividerHeight, paint);
            } else {
                // The same placement as the horizontal case on the x axis: right edge plus right
                // margin plus the rounded translationX.
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, parent.getPaddingTop(), left + dividerHeight,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
