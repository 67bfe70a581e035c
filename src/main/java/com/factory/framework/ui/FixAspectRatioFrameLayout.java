/*
 * A FrameLayout sized by a ViewAspectRatioMeasurer built from a ratio given in XML or through
 * setAspectRatio, with the height then held between optional minimum and maximum attributes.
 * onMeasure uses the measurer when one exists and otherwise measures like a plain FrameLayout. The
 * one-argument constructor skips init, so such a view has no measurer and no height limits until
 * setAspectRatio supplies a ratio.
 */
package com.factory.framework.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.factory.framework.R;

public class FixAspectRatioFrameLayout extends FrameLayout {

    /**
     * Zero until set; only a positive value produces a measurer.
     */
    private double aspectRatio;

    private int minCalHeight;

    private int maxCalHeight;

    private ViewAspectRatioMeasurer varm;

    public FixAspectRatioFrameLayout(Context context) {
        super(context);
    }

    public FixAspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FixAspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FixAspectRatioLayout);
        aspectRatio = typedArray.getFloat(R.styleable.FixAspectRatioLayout_aspectRatio, 0f);
        // -1 marks an unset limit; each check below tests for > 0, so an unset limit is not
        // applied.
        minCalHeight = typedArray.getDimensionPixelSize(R.styleable.FixAspectRatioLayout_minCalHeight, -1);
        maxCalHeight = typedArray.getDimensionPixelSize(R.styleable.FixAspectRatioLayout_maxCalHeight, -1);
        typedArray.recycle();
        // a non-positive maxCalHeight means no upper limit
        if (maxCalHeight > 0 && minCalHeight > maxCalHeight) {
            throw new IllegalArgumentException("minCalHeight cannot be larger than maxCalHeight");
        }
        if (aspectRatio > 0) {
            varm = new ViewAspectRatioMeasurer(aspectRatio);
        }
    }

    public void setAspectRatio(double aspectRatio) {
        // Infinite and NaN values return here; zero, negative or unchanged values fail the next
        // test, so the existing measurer stays.
        if (Double.isInfinite(aspectRatio) || Double.isNaN(aspectRatio)) {
            return;
        }
        if (this.aspectRatio != aspectRatio && aspectRatio > 0) {
            this.aspectRatio = aspectRatio;
            varm = new ViewAspectRatioMeasurer(aspectRatio);
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (varm != null) {
            // The measurer works out width and height from the specs passed in.
            varm.measure(widthMeasureSpec, heightMeasureSpec);
            int width = varm.getMeasuredWidth();
            int height = varm.getMeasuredHeight();
            // 修正高度
            if (minCalHeight > 0 && height < minCalHeight) {
                height = minCalHeight;
            }
            if (maxCalHeight > 0 && height > maxCalHeight) {
                height = maxCalHeight;
            }
            // getMode of the EXACTLY constant is EXACTLY itself, so the layout takes exactly the
            // computed size.
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(MeasureSpec.EXACTLY)),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(MeasureSpec.EXACTLY)));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
