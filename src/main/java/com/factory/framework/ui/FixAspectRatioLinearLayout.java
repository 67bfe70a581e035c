/*
 * A LinearLayout that takes its size from a ViewAspectRatioMeasurer built from a ratio set in XML
 * or through setAspectRatio, then keeps the height within optional minimum and maximum attributes.
 * Without a measurer onMeasure measures like an ordinary LinearLayout. init runs only in the
 * attribute constructors, so a view made from code alone gets no measurer and no height limits
 * until setAspectRatio supplies a ratio.
 */
package com.factory.framework.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.factory.framework.R;

public class FixAspectRatioLinearLayout extends LinearLayout {

    /**
     * Only a positive ratio leads to a measurer; the attribute default is 0.
     */
    private double aspectRatio;

    private int minCalHeight;

    private int maxCalHeight;

    private ViewAspectRatioMeasurer varm;

    public FixAspectRatioLinearLayout(Context context) {
        super(context);
    }

    public FixAspectRatioLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FixAspectRatioLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FixAspectRatioLayout);
        aspectRatio = typedArray.getFloat(R.styleable.FixAspectRatioLayout_aspectRatio, 0f);
        // -1 stands for an unset limit; the > 0 tests below leave it unapplied.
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
        // NaN and infinities are ignored; zero, negative and repeated values are ignored by the
        // following test too.
        if (Double.isInfinite(aspectRatio) || Double.isNaN(aspectRatio)) {
            return;
        }
        if (this.aspectRatio != aspectRatio && aspectRatio > 0) {
            this.aspectRatio = aspectRatio;
            varm = new ViewAspectRatioMeasurer(aspectRatio);
            // requestLayout is needed because the new ratio changes the measured size.
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (varm != null) {
            // Width and height are computed by the measurer from the incoming specs.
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
            // getMode on the EXACTLY constant yields EXACTLY, so the layout is measured to exactly
            // these dimensions.
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(MeasureSpec.EXACTLY)),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(MeasureSpec.EXACTLY)));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
