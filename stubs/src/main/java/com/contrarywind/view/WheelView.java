// Stand-in for Android-PickerView (contrarywind) WheelView: draws the visible rows of its adapter around
// the current item; a vertical drag moves the current item row by row.
package com.contrarywind.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * The AttributeSet only goes to View here, while the library's WheelView also reads its own XML
 * attributes, such as text size, colours and gravity, from it.
 */
public class WheelView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> mAdapter;
    private OnItemSelectedListener mListener;
    private int mCurrent;
    private boolean mCyclic = true;
    private int mVisibleCount = 7;
    private float mLineSpacing = 1.6f;
    private int mColorCenter = Color.parseColor("#2A2A2A");
    private int mColorOut = Color.parseColor("#A8A8A8");
    private float mDownY;
    private int mDownItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        mAdapter = adapter;
        mCurrent = clamp(mCurrent);
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return mAdapter;
    }

    public void setCurrentItem(int index) {
        mCurrent = clamp(index);
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrent;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        mVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        mLineSpacing = multiplier;
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        mColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        mColorOut = color;
        invalidate();
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private int clamp(int index) {
        int n = count();
        if (n == 0) {
            return Math.max(0, index);
        }
        return Math.max(0, Math.min(n - 1, index));
    }

    private float rowHeight() {
        return (mPaint.descent() - mPaint.ascent()) * mLineSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (rowHeight() * mVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        if (n == 0) {
            return;
        }
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        int half = mVisibleCount / 2;
        mPaint.setColor(mColorOut);
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, mPaint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, mPaint);
        for (int i = -half; i <= half; i++) {
            int index = mCurrent + i;
            if (mCyclic) {
                index = ((index % n) + n) % n;
            } else if (index < 0 || index >= n) {
                continue;
            }
            Object item = mAdapter.getItem(index);
            mPaint.setColor(i == 0 ? mColorCenter : mColorOut);
            float baseline = centerY + i * row - (mPaint.ascent() + mPaint.descent()) / 2;
            canvas.drawText(String.valueOf(item), getWidth() / 2f, baseline, mPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = count();
        if (n == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDownItem = mCurrent;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // A drag moves the current item only in whole rows, counted from the distance
                // since touch-down, with no fling, inertia or settling animation; the library's
                // WheelView keeps scrolling after a fling and animates to the nearest item.
                int target = mDownItem + Math.round((mDownY - event.getY()) / rowHeight());
                mCurrent = mCyclic ? ((target % n) + n) % n : clamp(target);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mCurrent != mDownItem && mListener != null) {
                    mListener.onItemSelected(mCurrent);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
