/*
 * Draws a plain view clipped to a rounded rectangle through a RoundViewDelegate, the same way as
 * RoundTextView: layout resizes the delegate's path, and draw runs between its save-and-clip and a
 * restore.
 */
package com.factory.framework.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plain view (e.g. an unread dot) whose background is clipped to rounded corners (RoundWidget
 * attributes).
 */
public class RoundView extends View {

    private final RoundViewDelegate roundDelegate;

    public RoundView(Context context) {
        this(context, null);
    }

    public RoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        roundDelegate = new RoundViewDelegate(this, context, attrs);
    }

    public RoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        roundDelegate = new RoundViewDelegate(this, context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after super.onLayout so getWidth and getHeight are the laid-out size.
        roundDelegate.roundRectSet(getWidth(), getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        roundDelegate.canvasSetLayer(canvas);
        super.draw(canvas);
        // Balances the canvas.save in canvasSetLayer; a missing restore would leave the clip on
        // the canvas.
        canvas.restore();
    }
}
