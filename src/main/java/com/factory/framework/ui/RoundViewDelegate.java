package com.factory.framework.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.factory.framework.R;

/**
 * Clips a view to a rounded rectangle. Reads roundRadius (pixels) and roundCorners (which corners
 * are rounded: flags CORNER_*, all by default) from the RoundWidget attributes. The view calls
 * roundRectSet after layout and wraps its drawing in canvasSetLayer / canvas.restore().
 */
public class RoundViewDelegate {

    public static final int CORNER_TOP_LEFT = 1;
    public static final int CORNER_TOP_RIGHT = 2;
    public static final int CORNER_BOTTOM_LEFT = 4;
    public static final int CORNER_BOTTOM_RIGHT = 8;
    public static final int CORNER_ALL = 15;

    private final View view;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;
    private int corners = CORNER_ALL;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundWidget);
            radius = a.getDimension(R.styleable.RoundWidget_roundRadius, 0f);
            corners = a.getInt(R.styleable.RoundWidget_roundCorners, CORNER_ALL);
            a.recycle();
        }
    }

    public void setCorners(int corners) {
        this.corners = corners;
        roundRectSet(view.getWidth(), view.getHeight());
        view.invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        roundRectSet(view.getWidth(), view.getHeight());
        view.invalidate();
    }

    public void roundRectSet(int width, int height) {
        rect.set(0, 0, width, height);
        float tl = (corners & CORNER_TOP_LEFT) != 0 ? radius : 0;
        float tr = (corners & CORNER_TOP_RIGHT) != 0 ? radius : 0;
        float bl = (corners & CORNER_BOTTOM_LEFT) != 0 ? radius : 0;
        float br = (corners & CORNER_BOTTOM_RIGHT) != 0 ? radius : 0;
        path.reset();
        path.addRoundRect(rect, new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
    }

    /**
     * Saves the canvas and clips it to the rounded rectangle; the caller restores it.
     */
    public void canvasSetLayer(Canvas canvas) {
        canvas.save();
        if (radius > 0 && !rect.isEmpty()) {
            canvas.clipPath(path);
        }
    }
}
