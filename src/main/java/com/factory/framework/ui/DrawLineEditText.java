/*
 * An AppCompatEditText that gives a DrawLineViewHelper the canvas after its own drawing. init
 * builds the helper in each constructor, setDrawLine forwards the four side flags and invalidates,
 * and setDrawLineEnabled switches the extra paint call.
 */
package com.factory.framework.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class DrawLineEditText extends AppCompatEditText {

    private boolean isDrawLineEnabled = true;

    private DrawLineViewHelper mDrawLineViewHelper;

    public DrawLineEditText(Context context) {
        super(context);
        init(context, null);
    }

    public DrawLineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DrawLineEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mDrawLineViewHelper = new DrawLineViewHelper();
        // The edit-mode flag lets the helper know it runs inside a layout editor preview.
        mDrawLineViewHelper.init(context, attrs, isInEditMode());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // super runs first, so the helper's output sits above what the widget has already drawn.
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
     * Takes effect at the next draw; nothing here requests one.
     */
    public void setDrawLineEnabled(boolean drawLineEnabled) {
        this.isDrawLineEnabled = drawLineEnabled;
    }
}
