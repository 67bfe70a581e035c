// Stand-in for SVGAPlayer SVGADrawable: draws a placeholder for the current frame (a ring whose sweep
// follows the frame), or nothing once cleared.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity mVideoItem;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCurrentFrame;
    private boolean mCleared;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        mVideoItem = videoItem;
        mPaint.setColor(0xFF33BAFF);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    public SVGAVideoEntity getVideoItem() {
        return mVideoItem;
    }

    public void setCurrentFrame(int frame) {
        mCurrentFrame = frame;
        invalidateSelf();
    }

    public int getCurrentFrame() {
        return mCurrentFrame;
    }

    public void setCleared(boolean cleared) {
        mCleared = cleared;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (mCleared || getBounds().isEmpty()) {
            return;
        }
        float size = Math.min(getBounds().width(), getBounds().height());
        mPaint.setStrokeWidth(Math.max(2f, size / 12));
        float inset = mPaint.getStrokeWidth();
        RectF r = new RectF(getBounds().exactCenterX() - size / 2 + inset, getBounds().exactCenterY() - size / 2 + inset,
                getBounds().exactCenterX() + size / 2 - inset, getBounds().exactCenterY() + size / 2 - inset);
        int frames = Math.max(1, mVideoItem.getFrames());
        canvas.drawArc(r, -90, 360f * (mCurrentFrame + 1) / frames, false, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
