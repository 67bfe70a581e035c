/*
 * Draws a thin horizontal line under list items: every item gets a bottom offset of half a dp, and
 * onDraw fills that gap with a theme-dependent color.
 */
package com.belnolin.base.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnolin.base.constant.ComParamContact;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private float dividerHeight;
    private Paint mPaint;

    public DividerItemDecoration(Context context) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        if (ComParamContact.getThemeType() == 1) {
            mPaint.setColor(Color.parseColor("#999999"));
        } else {
            mPaint.setColor(Color.parseColor("#f5f5f5"));
        }

        // Half a dp in pixels; at density 3 this is 1.5, which getItemOffsets truncates to 1 px of
        // space while the line is drawn 1.5 px tall.
        dividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, .5f, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = (int) dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        // The line spans the list's width inside its horizontal padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // Stops before the last attached child, so the last visible item gets its offset but no
        // line.
        for (int i = 0; i < count - 1; i++) {
            View view = parent.getChildAt(i);
            c.drawRect(left, view.getBottom(), right, view.getBottom() + dividerHeight, mPaint);
        }
    }
}
