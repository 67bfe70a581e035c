/*
 * Holds the line settings for a host view and paints them on demand. init reads the XML attributes
 * and fixes the paint colour; it must run before onDrawLine, which otherwise paints with the
 * Paint's default colour. setDrawLine switches edges at run time but does not invalidate the view,
 * so the change appears on the next draw.
 */
package com.factory.framework.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.factory.framework.R;

/**
 * Paints 1px lines along chosen edges of a view (attributes of R.styleable.DrawLineWidget: which
 * edges, line colour, per-edge margins, and whether the view's padding is kept clear).
 */
public class DrawLineViewHelper {
    /**
     * Opaque light grey, used when no colour attribute is given or attributes are skipped.
     */
    private static final int DEFAULT_LINE_COLOR = 0xFFE5E5E5;

    private final Paint paint = new Paint();
    private boolean drawLeftLine;
    private boolean drawTopLine;
    private boolean drawRightLine;
    private boolean drawBottomLine;
    private boolean drawIncludePadding;
    private int lineLeftMargin;
    private int lineTopMargin;
    private int lineRightMargin;
    private int lineBottomMargin;

    public void init(Context context, AttributeSet attrs, boolean isInEditMode) {
        int lineColor = DEFAULT_LINE_COLOR;
        // With no attributes or in the layout editor, every edge stays off and only the default
        // colour is set.
        if (attrs != null && !isInEditMode) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawLineWidget);
            lineColor = a.getColor(R.styleable.DrawLineWidget_dlw_lineColor, DEFAULT_LINE_COLOR);
            drawLeftLine = a.getBoolean(R.styleable.DrawLineWidget_drawLeftLine, false);
            drawTopLine = a.getBoolean(R.styleable.DrawLineWidget_drawTopLine, false);
            drawRightLine = a.getBoolean(R.styleable.DrawLineWidget_drawRightLine, false);
            drawBottomLine = a.getBoolean(R.styleable.DrawLineWidget_drawBottomLine, false);
            drawIncludePadding = a.getBoolean(R.styleable.DrawLineWidget_drawIncludePadding, false);
            lineLeftMargin = a.getDimensionPixelSize(R.styleable.DrawLineWidget_lineLeftMargin, 0);
            lineTopMargin = a.getDimensionPixelSize(R.styleable.DrawLineWidget_lineTopMargin, 0);
            lineRightMargin = a.getDimensionPixelSize(R.styleable.DrawLineWidget_lineRightMargin, 0);
            lineBottomMargin = a.getDimensionPixelSize(R.styleable.DrawLineWidget_lineBottomMargin, 0);
            a.recycle();
        }
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.FILL);
        // Anti-aliasing is off so each 1px rectangle lands on whole pixels instead of being
        // blended into its neighbours.
        paint.setAntiAlias(false);
    }

    public void setDrawLine(boolean leftLine, boolean topLine, boolean rightLine, boolean bottomLine) {
        drawLeftLine = leftLine;
        drawTopLine = topLine;
        drawRightLine = rightLine;
        drawBottomLine = bottomLine;
    }

    /**
     * Draws the enabled edges in view coordinates (scroll offset included, so lines stay on the
     * visible edges). With drawIncludePadding the lines stop at the padding.
     */
    public void onDrawLine(View view, Canvas canvas) {
        // The host canvas is already shifted by the scroll offset, so adding the scroll keeps the
        // lines on the visible edges. A view 100 tall scrolled to y 300 draws its top line at 300
        // and its bottom line ending at 400.
        int left = view.getScrollX();
        int top = view.getScrollY();
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();
        // When set, the line box shrinks to the content area, so each line runs inside the
        // padding.
        if (drawIncludePadding) {
            left += view.getPaddingLeft();
            top += view.getPaddingTop();
            right -= view.getPaddingRight();
            bottom -= view.getPaddingBottom();
        }
        // Vertical lines use the top and bottom margins to shorten their length; their thickness
        // is always the first pixel column inside the box.
        if (drawLeftLine) {
            canvas.drawRect(left, top + lineTopMargin, left + 1, bottom - lineBottomMargin, paint);
        }
        if (drawTopLine) {
            // Horizontal lines use the left and right margins. A 200-wide box with lineLeftMargin
            // 16 gives a top line from x 16 to 200.
            canvas.drawRect(left + lineLeftMargin, top, right - lineRightMargin, top + 1, paint);
        }
        if (drawRightLine) {
            // The right line occupies the last pixel column, right - 1 to right, so it stays
            // inside the view's bounds.
            canvas.drawRect(right - 1, top + lineTopMargin, right, bottom - lineBottomMargin, paint);
        }
        if (drawBottomLine) {
            canvas.drawRect(left + lineLeftMargin, bottom - 1, right - lineRightMargin, bottom, paint);
        }
    }
}
