/*
 * A FrameLayout that hands its canvas to a DrawLineViewHelper after the children are drawn. Each
 * constructor builds the helper through init, setDrawLine passes four per-side flags to it and
 * asks for a redraw, and setDrawLineEnabled gates the paint call.
 */
package com.factory.framework.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DrawFrameLayout extends FrameLayout {

    /**
     * Read only in dispatchDraw and starts true, so the helper paints unless it is switched off.
     */
    private boolean isDrawLineEnabled = true;

    private DrawLineViewHelper mDrawLineViewHelper;

    public DrawFrameLayout(Context context) {
        super(context);
        init(context, null);
    }

    public DrawFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DrawFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public DrawFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mDrawLineViewHelper = new DrawLineViewHelper();
        // isInEditMode() tells the helper whether the view is rendering in a layout editor
        // preview.
        mDrawLineViewHelper.init(context, attrs, isInEditMode());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so whatever the helper paints lands on top of them.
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
     * Does not call invalidate, so a change shows only at the next redraw.
     */
    public void setDrawLineEnabled(boolean drawLineEnabled) {
        this.isDrawLineEnabled = drawLineEnabled;
    }
}
