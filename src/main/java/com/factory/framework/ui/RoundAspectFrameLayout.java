/*
 * A FrameLayout that clips its drawing to rounded corners through a delegate and can size itself
 * to a fixed aspect ratio. The delegate is built in every constructor path, gets the current width
 * and height after each layout, and wraps super.draw between its canvasSetLayer call and
 * canvas.restore. The aspect ratio comes from the FixAspectRatioLayout attributes or from
 * setAspectRatio. onMeasure applies it only when a measurer exists, then clamps the height to the
 * optional minimum and maximum.
 */
package com.factory.framework.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.factory.framework.R;

public class RoundAspectFrameLayout extends FrameLayout {

    private RoundViewDelegate mRoundViewDelegate;

    public RoundAspectFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RoundAspectFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public RoundAspectFrameLayout(Context context) {
        super(context);
        init(null);
    }

    private void init(AttributeSet attrs) {
        // The delegate is created before the attributes are read, so setCorners and drawing never
        // see a null delegate.
        mRoundViewDelegate = new RoundViewDelegate(this, getContext(), attrs);
        init(getContext(), attrs);
    }

    public void setCorners(int corner) {
        mRoundViewDelegate.setCorners(corner);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getWidth();
        int height = getHeight();
        // Passes the size after layout so the rounded area follows every size change.
        mRoundViewDelegate.roundRectSet(width, height);
    }

    @Override
    public void draw(Canvas canvas) {
        mRoundViewDelegate.canvasSetLayer(canvas);
        super.draw(canvas);
        canvas.restore();
    }

    private ViewAspectRatioMeasurer aspectRatioMeasurer;

    private double aspectRatio;

    private int minCalHeight;

    private int maxCalHeight;

    private void init(Context context, AttributeSet attrs){

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FixAspectRatioLayout);

        // The default of 0 means no measurer is created and measuring falls back to FrameLayout.
        aspectRatio = typedArray.getFloat(R.styleable.FixAspectRatioLayout_aspectRatio, 0);

        // -1 marks the limit as unset. The checks use > 0, so a limit of 0 is ignored as well.
        minCalHeight = typedArray.getDimensionPixelSize(R.styleable.FixAspectRatioLayout_minCalHeight, -1);

        maxCalHeight = typedArray.getDimensionPixelSize(R.styleable.FixAspectRatioLayout_maxCalHeight, -1);

        typedArray.recycle();

        // Checked only when a maximum is set. For example, a minimum of 200px with a maximum of
        // 100px throws.
        if (maxCalHeight > 0 && minCalHeight > maxCalHeight){
            throw new IllegalArgumentException("minCalHeight cannot be larger than maxCalHeight");
        }

        if (aspectRatio > 0) {
            aspectRatioMeasurer = new ViewAspectRatioMeasurer(aspectRatio);
        }
    }

    public void setAspectRatio(double aspectRatio){
        // Rejects NaN, infinite, non-positive and unchanged ratios, so a layout is requested only
        // on a real change.
        if (!Double.isInfinite(aspectRatio) && !Double.isNaN(aspectRatio) && this.aspectRatio != aspectRatio && aspectRatio > 0){
            this.aspectRatio = aspectRatio;
            aspectRatioMeasurer = new ViewAspectRatioMeasurer(aspectRatio);
            requestLayout();
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatioMeasurer != null) {
            // 测量基于给定宽高比的宽高
            aspectRatioMeasurer.measure(widthMeasureSpec, heightMeasureSpec);

            int measuredWidth = aspectRatioMeasurer.getMeasuredWidth();

            int measuredHeight = aspectRatioMeasurer.getMeasuredHeight();

            //如果设置了minCalHeight
            if (minCalHeight > 0 && measuredHeight < minCalHeight) {
                // Clamping here can break the ratio. For example, 300x150 with a minimum height of
                // 200 becomes 300x200.
                measuredHeight = minCalHeight;
            }

            //如果设置了maxCalHeight
            if (maxCalHeight > 0 && measuredHeight > maxCalHeight) {
                measuredHeight = maxCalHeight;
            }

            // getMode of EXACTLY yields EXACTLY, so the children are measured against fixed sizes.
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.getMode(MeasureSpec.EXACTLY)),
                    MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.getMode(MeasureSpec.EXACTLY))
            );

        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }
}
