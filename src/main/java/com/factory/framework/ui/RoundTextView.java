/*
 * Draws a text view, background and text alike, inside a rounded-rectangle clip kept by a
 * RoundViewDelegate built from the same attributes. Each layout gives the final size to the
 * delegate so it can rebuild its path. Each draw pass runs between the delegate's save-and-clip
 * and a matching restore.
 */
package com.factory.framework.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view clipped to rounded corners (RoundWidget attributes), background included.
 */
public class RoundTextView extends AppCompatTextView {

    private final RoundViewDelegate roundDelegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        roundDelegate = new RoundViewDelegate(this, context, attrs);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        roundDelegate = new RoundViewDelegate(this, context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after super.onLayout so getWidth and getHeight hold the laid-out size; a resize
        // reshapes the corners on the next layout.
        roundDelegate.roundRectSet(getWidth(), getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        roundDelegate.canvasSetLayer(canvas);
        super.draw(canvas);
        // Undoes the save made in canvasSetLayer so the clip does not reach whatever draws next.
        canvas.restore();
    }
}
