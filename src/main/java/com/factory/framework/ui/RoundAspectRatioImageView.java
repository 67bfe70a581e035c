/*
 * Combines the fixed-ratio sizing of its parent class with corner rounding that is handed to a
 * RoundViewDelegate built in each constructor.
 */
package com.factory.framework.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * Image view with a fixed aspect ratio (see FixAspectRatioImageView) and rounded corners (RoundWidget
 * attributes).
 */
public class RoundAspectRatioImageView extends FixAspectRatioImageView {

    private final RoundViewDelegate roundDelegate;

    public RoundAspectRatioImageView(Context context) {
        super(context);
        roundDelegate = new RoundViewDelegate(this, context, null);
    }

    public RoundAspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        roundDelegate = new RoundViewDelegate(this, context, attrs);
    }

    public RoundAspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        roundDelegate = new RoundViewDelegate(this, context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The delegate gets the final size after every layout, so the rounding follows size
        // changes.
        roundDelegate.roundRectSet(getWidth(), getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        // The delegate prepares the canvas before super.draw, so everything the view paints passes
        // through it. The restore afterwards hands the canvas back in its prior state.
        roundDelegate.canvasSetLayer(canvas);
        super.draw(canvas);
        canvas.restore();
    }
}
