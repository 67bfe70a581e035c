/*
 * An AppCompatTextView that calls a DrawLineViewHelper after its normal drawing. init creates the
 * helper in each constructor, setDrawLine passes four per-side flags and invalidates, and
 * setDrawLineEnabled toggles the helper's paint step.
 */
package com.factory.framework.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawLineTextview extends AppCompatTextView {

    private boolean isDrawLineEnabled = true;

    private DrawLineViewHelper mDrawLineViewHelper;

    public DrawLineTextview(Context context) {
        super(context);
        init(context, null);
    }

    public DrawLineTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DrawLineTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mDrawLineViewHelper = new DrawLineViewHelper();
        // isInEditMode() lets the helper know when it renders in a layout editor preview.
        mDrawLineViewHelper.init(context, attrs, isInEditMode());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The helper draws after super, so it covers the text drawn before it.
        super.dispatchDraw(canvas);
        if (mDrawLineViewHelper != null && isDrawLineEnabled) {
            mDrawLineViewHelper.onDrawLine(this, canvas);
        }
    }

    public void setDrawLine(boolean leftLine, boolean topLine, boolean rightLine, boolean bottomLine) {
        if (mDrawLineViewHelper != null) {
            mDrawLineViewHelper.setDrawLine(leftLine, topLine, rightLine, bottomLine);
            invalidate();
        }
    }

    /**
     * No invalidate here; the new value applies from the next draw.
     */
    public void setDrawLineEnabled(boolean drawLineEnabled) {
        this.isDrawLineEnabled = drawLineEnabled;
    }
}
