/*
 * An AppCompatImageView whose measured size comes from a ViewAspectRatioMeasurer, using a ratio
 * read from XML or passed to setAspectRatio, with the height then bounded by optional minimum and
 * maximum attributes. Without a measurer onMeasure falls back to the normal image view
 * measurement. The one-argument constructor never calls init, so that path has no measurer and no
 * height limits until setAspectRatio is given a ratio.
 */
package com.factory.framework.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.factory.framework.R;

public class FixAspectRatioImageView extends AppCompatImageView {

    private double aspectRatio;

    /**
     * Stays 0 for a view built without attributes, which the > 0 checks treat as no lower limit.
     */
    private int minCalHeight;

    private int maxCalHeight;

    private ViewAspectRatioMeasurer varm;

    public FixAspectRatioImageView(Context context) {
        super(context);
    }

    public FixAspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FixAspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FixAspectRatioLayout);
        aspectRatio = typedArray.getFloat(R.styleable.FixAspectRatioLayout_aspectRatio, 0f);
        // The -1 default leaves a limit off, since onMeasure applies a limit only when it is
        // positive.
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
        // Non-finite ratios are dropped at once; non-positive or equal ones are dropped by the
        // next test, keeping the old measurer.
        if (Double.isInfinite(aspectRatio) || Double.isNaN(aspectRatio)) {
            return;
        }
        if (this.aspectRatio != aspectRatio && aspectRatio > 0) {
            this.aspectRatio = aspectRatio;
            varm = new ViewAspectRatioMeasurer(aspectRatio);
            // A new ratio changes the measured size, so a fresh layout pass is needed.
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (varm != null) {
            // The measurer computes width and height from the parent's specs.
            varm.measure(widthMeasureSpec, heightMeasureSpec);
            int width = varm.getMeasuredWidth();
            int height = varm.getMeasuredHeight();
            // 修正高度
            if (minCalHeight > 0 && height < minCalHeight) {
                height = minCalHeight;
            }
            // Clamping leaves the width alone, so 400x800 with maxCalHeight 500 becomes 400x500
            // and loses the ratio.
            if (maxCalHeight > 0 && height > maxCalHeight) {
                height = maxCalHeight;
            }
            // Both specs end up in EXACTLY mode, because getMode of the EXACTLY constant returns
            // EXACTLY.
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(MeasureSpec.EXACTLY)),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(MeasureSpec.EXACTLY)));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
