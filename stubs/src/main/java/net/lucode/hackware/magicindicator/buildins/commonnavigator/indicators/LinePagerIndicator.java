// Stand-in for MagicIndicator (hackware) LinePagerIndicator: a rounded line along the bottom edge,
// lineWidth wide and centred (MODE_EXACTLY) or the full width (MODE_MATCH_EDGE).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMode = MODE_MATCH_EDGE;
    private float mLineWidth;
    private float mLineHeight;
    private float mRoundRadius;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    /** The first colour draws the line. */
    public void setColors(Integer... colors) {
        // Only the first colour is kept, unlike MagicIndicator, which picks a colour by tab
        // position and blends between them while scrolling.
        if (colors.length > 0) {
            mPaint.setColor(colors[0]);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = mMode == MODE_EXACTLY ? Math.min(mLineWidth, getWidth()) : getWidth();
        float left = (getWidth() - w) / 2f;
        RectF r = new RectF(left, getHeight() - mLineHeight, left + w, getHeight());
        canvas.drawRoundRect(r, mRoundRadius, mRoundRadius, mPaint);
    }

    /**
     * The scroll offset is ignored, so the line never slides between tabs as it does in
     * MagicIndicator.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
