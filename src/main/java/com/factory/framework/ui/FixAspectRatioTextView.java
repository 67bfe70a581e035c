/*
 * Text view that, when given a positive aspect ratio from XML or setAspectRatio, sizes itself
 * through a ViewAspectRatioMeasurer, clamps the height to optional minimum and maximum pixel
 * bounds, and then lets AppCompatTextView lay out its text inside that exact size. init reads the
 * FixAspectRatioLayout attributes and creates the measurer, setAspectRatio swaps it and requests
 * layout, and onMeasure falls back to normal text measuring while the measurer is null.
 */
package com.factory.framework.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.factory.framework.R;

public class FixAspectRatioTextView extends AppCompatTextView {
    
    /**
     * Stays 0 with the one-argument constructor or a missing attribute, which keeps varm null so
     * the view measures like an ordinary text view.
     */
    private double aspectRatio;
    private ViewAspectRatioMeasurer varm;
    private int minCalHeight;//最小计算的高度（实际参与计算的最小高度）
    private int maxCalHeight;//最大计算的高度（实际参与计算的最大高度）
    
    
    public FixAspectRatioTextView(@NonNull Context context) {
        super(context);
    }
    
    
    public FixAspectRatioTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
    
    
    public FixAspectRatioTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
    
    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FixAspectRatioLayout);
        aspectRatio = a.getFloat(R.styleable.FixAspectRatioLayout_aspectRatio, 0);
        minCalHeight = a.getDimensionPixelSize(R.styleable.FixAspectRatioLayout_minCalHeight, -1);
        maxCalHeight = a.getDimensionPixelSize(R.styleable.FixAspectRatioLayout_maxCalHeight, -1);
        a.recycle();
        // Bounds read as -1 when absent and count as unset; the check applies only when a maximum
        // is set, so min 120px with max 80px throws from the constructor.
        if (maxCalHeight > 0 && minCalHeight > maxCalHeight) {
            throw new IllegalArgumentException("minCalHeight cannot be larger than maxCalHeight");
        }
        if (aspectRatio > 0) {
            varm = new ViewAspectRatioMeasurer(aspectRatio);
        }
    }
    
    public void setAspectRatio(double aspectRatio) {
        if (Double.isInfinite(aspectRatio) || Double.isNaN(aspectRatio)) {
            return;
        }
        
        // Any first positive value differs from the default 0 and builds a measurer; repeating the
        // current ratio is a no-op, and zero, negative, NaN and infinite values are rejected
        // without relayout.
        if (this.aspectRatio != aspectRatio && aspectRatio > 0) {
            this.aspectRatio = aspectRatio;
            varm = new ViewAspectRatioMeasurer(aspectRatio);
            requestLayout();
        }
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (varm != null) {
            varm.measure(widthMeasureSpec, heightMeasureSpec);
            int measuredWidth = varm.getMeasuredWidth();
            int measuredHeight = varm.getMeasuredHeight();
            // Only the height is clamped: a measured 200x400 with maxCalHeight 250 becomes
            // 200x250, so the aspect ratio is broken at the bounds.
            if (minCalHeight > 0 && measuredHeight < minCalHeight) {
                measuredHeight = minCalHeight;
            }
            if (maxCalHeight > 0 && measuredHeight > maxCalHeight) {
                measuredHeight = maxCalHeight;
            }
            
            
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.getMode(MeasureSpec.EXACTLY));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.getMode(MeasureSpec.EXACTLY));
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
