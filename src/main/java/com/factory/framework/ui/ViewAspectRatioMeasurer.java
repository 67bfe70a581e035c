package com.factory.framework.ui;

import android.view.View.MeasureSpec;

/**
 * Measures a view to a fixed aspect ratio (width / height) within the parent's measure specs:
 * the width is taken from the spec when it has one and the height follows; when the height is
 * bounded tighter, it wins and the width follows.
 */
public class ViewAspectRatioMeasurer {

    private final double aspectRatio;
    private int measuredWidth;
    private int measuredHeight;

    public ViewAspectRatioMeasurer(double aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            measuredWidth = widthSize;
            measuredHeight = heightSize;
        } else if (widthMode != MeasureSpec.UNSPECIFIED) {
            measuredWidth = widthSize;
            measuredHeight = (int) Math.round(widthSize / aspectRatio);
            if (heightMode != MeasureSpec.UNSPECIFIED && measuredHeight > heightSize) {
                measuredHeight = heightSize;
                measuredWidth = (int) Math.round(heightSize * aspectRatio);
            }
        } else if (heightMode != MeasureSpec.UNSPECIFIED) {
            measuredHeight = heightSize;
            measuredWidth = (int) Math.round(heightSize * aspectRatio);
        } else {
            measuredWidth = 0;
            measuredHeight = 0;
        }
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }
}
