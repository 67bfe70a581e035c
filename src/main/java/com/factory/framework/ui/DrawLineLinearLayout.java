/*
 * A LinearLayout that lets a DrawLineViewHelper paint over it once all children have drawn. Every
 * constructor creates the helper via init, setDrawLine hands the left, top, right and bottom flags
 * to it and invalidates, and setDrawLineEnabled decides whether dispatchDraw calls the helper at
 * all.
 */
package com.factory.framework.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DrawLineLinearLayout extends LinearLayout {

    /**
     * Defaults to true; checked on each dispatchDraw call.
     */
    private boolean isDrawLineEnabled = true;

    private DrawLineViewHelper mDrawLineViewHelper;

    public DrawLineLinearLayout(Context context) {
        super(context);
        init(context, null);
    }

    public DrawLineLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DrawLineLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public DrawLineLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mDrawLineViewHelper = new DrawLineViewHelper();
        // Passes whether the view is in a layout editor preview, so the helper can tell that case
        // apart.
        mDrawLineViewHelper.init(context, attrs, isInEditMode());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Calling super first means the helper paints over the children, not under them.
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
     * Only stores the flag; the view is not invalidated, so the current frame stays until
     * something else redraws it.
     */
    public void setDrawLineEnabled(boolean drawLineEnabled) {
        this.isDrawLineEnabled = drawLineEnabled;
    }
}
