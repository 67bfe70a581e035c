/*
 * Draws the tab indicator as a filled rounded bar that sits paddingBottom above the bottom edge,
 * and stretches to the right while a swipe is in progress. The bar is widest half way through the
 * swipe and returns to its base width at either end. Width, height and radius start from
 * UIUtils.getPixels defaults and can be replaced through the setters. The default radius of zero
 * gives square corners.
 */
package com.factory.framework.base.tabinfo;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.factory.framework.utils.UIUtils;
import com.google.android.material.tabs.CustomTabLayout;

public class DefaultSlidingIndicator implements CustomTabLayout.ISlidingIndicator {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int width;
    private int height;
    private int radius;
    private int paddingBottom;

    public DefaultSlidingIndicator() {
        this(0);
    }

    public DefaultSlidingIndicator(int paddingBottom) {
        this(paddingBottom,0xff9aeb27);
    }

    public DefaultSlidingIndicator(int paddingBottom, int color) {
        paint.setColor(color);
        this.width = UIUtils.getPixels(20f);
        this.height = UIUtils.getPixels(4f);
        this.radius = UIUtils.getPixels(0f);
        this.paddingBottom = paddingBottom;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    @Override
    public void onDraw(Canvas canvas, int left, int top, int right, int bottom, float positionOffset) {
        // alpha is 0 at offsets 0 and 1 and peaks at 0.5 at mid-swipe; an offset of 0.25 gives
        // 0.25.
        float alpha = 0.5f - Math.abs(positionOffset - 0.5f);
        int center = width * 2;
        // The extra length is alpha times twice the width, so a 20 px bar at offset 0.5 grows by
        // 20 to 40 px.
        int center2 = (int) (alpha * center);
        // Centres a bar of the base width in the slot. The midpoint is computed in double before
        // truncating, so left 0, right 101 and width 20 give 50.5 - 10 = 40.5, which becomes 40.
        int center3 = (int) ((right + left) / 2.0 - width / 2.0);
        int bottom2 = bottom - paddingBottom;
        // Only the right edge moves with the swipe; the left edge stays fixed at center3.
        RectF rectF = new RectF(center3, bottom2 - height, width + center2 + center3, bottom2);
        canvas.drawRoundRect(rectF, radius, radius, paint);
    }
}
