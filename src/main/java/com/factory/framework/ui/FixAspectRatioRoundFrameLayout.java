/*
 * Card view that, once it has a positive aspect ratio from XML or setAspectRatio, lets a
 * ViewAspectRatioMeasurer turn the incoming measure specs into a width and height, clamps that
 * height to optional pixel bounds and hands the result to MaterialCardView as exact specs. init
 * fills the ratio, bounds and measurer from the FixAspectRatioLayout styleable, setAspectRatio
 * replaces the measurer and requests layout, and onMeasure measures like a plain card while no
 * measurer exists.
 */
package com.factory.framework.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.factory.framework.R;
import com.google.android.material.card.MaterialCardView;

public class FixAspectRatioRoundFrameLayout extends MaterialCardView {
    
    /**
     * Starts at 0.75, but init overwrites it with the XML value or 0; only the one-argument
     * constructor keeps 0.75, and there varm stays null, so the ratio has no effect until
     * setAspectRatio is called.
     */
    private double aspectRatio = 0.75f;
    private ViewAspectRatioMeasurer varm;
    private int minCalHeight;//最小计算的高度（实际参与计算的最小高度）
    private int maxCalHeight;//最大计算的高度（实际参与计算的最大高度）
    
    
    public FixAspectRatioRoundFrameLayout(@NonNull Context context) {
        super(context);
    }
    
    
    public FixAspectRatioRoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
    
    
    public FixAspectRatioRoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
    
    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FixAspectRatioLayout);
        aspectRatio = a.getFloat(R.styleable.FixAspectRatioLayout_aspectRatio, 0);
        minCalHeight = a.getDimensionPixelSize(R.styleable.FixAspectRatioLayout_minCalHeight, -1);
        maxCalHeight = a.getDimensionPixelSize(R.styleable.FixAspectRatioLayout_maxCalHeight, -1);
        a.recycle();
        // Absent bounds read as -1 and count as unset, so this check fires only when a maximum is
        // set: min 200px with max 100px throws, min 200px with no max is accepted.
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
        
        // The varm == null test lets a call with the default 0.75 still build a measurer on a view
        // created in code; zero, negative and unchanged ratios trigger no relayout.
        if ((this.aspectRatio != aspectRatio || varm == null) && aspectRatio > 0) {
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
            // Clamping changes only the height: a measured 300x100 with minCalHeight 150 becomes
            // 300x150, so the ratio no longer holds at the bounds.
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
