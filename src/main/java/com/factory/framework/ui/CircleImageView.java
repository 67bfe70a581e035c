/*
 * Draws its image through a circular clip and then strokes an optional border ring over it. Border
 * width and colour come from XML at construction or from the setters. Each setter asks for a
 * redraw only when the value actually changes. Every onDraw rebuilds the clip path from the
 * current size, so resizing needs no extra handling.
 */
package com.factory.framework.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.factory.framework.R;

/**
 * Image view clipped to a circle, with an optional border ring (civ_border_width /
 * civ_border_color, or border_width / border_color).
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused across draws to avoid allocating in onDraw; it is reset before each use.
     */
    private final Path clip = new Path();
    private int borderWidth;
    private int borderColor = Color.BLACK;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);
            // The civ_ attribute wins; the plain border_ attribute is only its fallback, and 0 (no
            // ring) is used when neither is set.
            borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width,
                    a.getDimensionPixelSize(R.styleable.CircleImageView_border_width, 0));
            borderColor = a.getColor(R.styleable.CircleImageView_civ_border_color,
                    a.getColor(R.styleable.CircleImageView_border_color, Color.BLACK));
            a.recycle();
        }
        borderPaint.setStyle(Paint.Style.STROKE);
        // Centre-crop makes the image fill the whole square around the circle, so no empty corners
        // show through the clip.
        setScaleType(ScaleType.CENTER_CROP);
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        if (this.borderWidth != borderWidth) {
            this.borderWidth = borderWidth;
            invalidate();
        }
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        if (this.borderColor != borderColor) {
            this.borderColor = borderColor;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The circle fits the shorter side: a 100x60 view gives centre (50, 30) and radius 30.
        float radius = Math.min(cx, cy);
        clip.reset();
        clip.addCircle(cx, cy, radius, Path.Direction.CW);
        // Save and restore keep the clip to the image alone, so the border stroke drawn after
        // restore is not clipped.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            // A stroke is centred on its path, so the radius is pulled in by half the width to
            // keep the ring inside the circle. Radius 30 with a 4px border draws at 28, covering
            // 26 to 30.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }
}
