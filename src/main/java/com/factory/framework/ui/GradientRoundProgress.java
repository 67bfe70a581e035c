/*
 * Custom view that draws a circular progress indicator in three layers on each onDraw: a full
 * background ring, a progress arc and a centred label. Colours, widths, text, start angle, max and
 * progress come from XML with code defaults, and setProgress changes the progress afterwards. The
 * arc is painted with a sweep gradient when gradient colours are given, otherwise in a single
 * colour, and the gradient is rotated to begin where the arc begins.
 */
package com.factory.framework.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.factory.framework.R;

/**
 * Ring progress: a background ring and a progress arc from startAngle, painted with a sweep
 * gradient (startColor, midColor, endColor) or progressColor alone, with the percentage (or a
 * fixed text) in the middle.
 */
public class GradientRoundProgress extends View {
    private final Paint roundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final Matrix gradientMatrix = new Matrix();

    private int roundColor = 0xFFE0E0E0;
    private float roundWidth;
    private int progressColor = 0xFF4F7CFF;
    private float progressWidth;
    /**
     * The three gradient colours use 0 to mean unset. A fully transparent colour can therefore not
     * be used as a gradient stop, because it is read as absent.
     */
    private int startColor = 0;
    private int midColor = 0;
    private int endColor = 0;
    private int textColor = Color.BLACK;
    private float textSize;
    private boolean textShow = true;
    /**
     * Null unless set in XML; when present and non-empty it replaces the percentage label.
     */
    private String text;
    /**
     * Degrees clockwise from the 3 o'clock position, so the default of -90 starts the arc at 12
     * o'clock.
     */
    private float startAngle = -90f;
    private int max = 100;
    private int progress = 0;

    public GradientRoundProgress(Context context) {
        this(context, null);
    }

    public GradientRoundProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientRoundProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The defaults are a 4dp ring and arc and 14sp text, converted to pixels here. At density
        // 2, both widths become 8px.
        float density = getResources().getDisplayMetrics().density;
        roundWidth = 4 * density;
        progressWidth = 4 * density;
        textSize = 14 * getResources().getDisplayMetrics().scaledDensity;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GradientRoundProgress);
            roundColor = a.getColor(R.styleable.GradientRoundProgress_grp_roundColor, roundColor);
            roundWidth = a.getDimension(R.styleable.GradientRoundProgress_grp_roundWidth, roundWidth);
            progressColor = a.getColor(R.styleable.GradientRoundProgress_grp_progressColor, progressColor);
            progressWidth = a.getDimension(R.styleable.GradientRoundProgress_grp_progressWidth, progressWidth);
            startColor = a.getColor(R.styleable.GradientRoundProgress_grp_startColor, 0);
            midColor = a.getColor(R.styleable.GradientRoundProgress_grp_midColor, 0);
            endColor = a.getColor(R.styleable.GradientRoundProgress_grp_endColor, 0);
            textColor = a.getColor(R.styleable.GradientRoundProgress_grp_textColor, textColor);
            textSize = a.getDimension(R.styleable.GradientRoundProgress_grp_textSize, textSize);
            textShow = a.getBoolean(R.styleable.GradientRoundProgress_grp_textShow, true);
            text = a.getString(R.styleable.GradientRoundProgress_grp_text);
            startAngle = a.getFloat(R.styleable.GradientRoundProgress_grp_startAngle, startAngle);
            max = a.getInt(R.styleable.GradientRoundProgress_grp_max, max);
            // Unlike setProgress, the XML value is read without clamping.
            progress = a.getInt(R.styleable.GradientRoundProgress_grp_progress, 0);
            a.recycle();
        }
        roundPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Clamped to 0..max; redraws.
     */
    public synchronized void setProgress(int progress) {
        // Clamps into range: with max 100, 150 becomes 100 and -5 becomes 0. postInvalidate rather
        // than invalidate lets this be called off the UI thread, and synchronized serialises
        // concurrent callers.
        this.progress = Math.max(0, Math.min(progress, max));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is pulled in by half the thicker stroke so both rings stay inside the view. A
        // 200x200 view with 8px strokes gets radius 100 - 4 = 96.
        float radius = Math.min(cx, cy) - Math.max(roundWidth, progressWidth) / 2f;
        // A view too small to hold the stroke draws nothing at all, not even the label.
        if (radius <= 0) {
            return;
        }
        roundPaint.setColor(roundColor);
        roundPaint.setStrokeWidth(roundWidth);
        canvas.drawCircle(cx, cy, radius, roundPaint);

        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        progressPaint.setStrokeWidth(progressWidth);
        // A gradient is used as soon as either the start or the end colour is set; the middle
        // colour is included only when it is set too, giving two or three evenly spaced stops.
        if (startColor != 0 || endColor != 0) {
            int[] colors = midColor != 0
                    ? new int[]{startColor, midColor, endColor}
                    : new int[]{startColor, endColor};
            SweepGradient gradient = new SweepGradient(cx, cy, colors, null);
            // A SweepGradient begins at 0 degrees, so it is rotated by startAngle around the
            // centre to make its first colour coincide with the start of the arc.
            gradientMatrix.setRotate(startAngle, cx, cy);
            gradient.setLocalMatrix(gradientMatrix);
            progressPaint.setShader(gradient);
        } else {
            // Clearing the shader is needed because the paint is reused; a gradient from an
            // earlier draw would otherwise override the plain colour.
            progressPaint.setShader(null);
            progressPaint.setColor(progressColor);
        }
        // Progress maps linearly onto the full circle: 25 of 100 sweeps 90 degrees. A max of 0 or
        // less draws no arc instead of dividing by zero.
        float sweep = max > 0 ? 360f * progress / max : 0f;
        canvas.drawArc(arcRect, startAngle, sweep, false, progressPaint);

        if (textShow) {
            // The percentage is truncated, not rounded: 2 of 3 shows 66%.
            String content = !TextUtils.isEmpty(text) ? text
                    : (max > 0 ? (int) (100f * progress / max) : 0) + "%";
            textPaint.setColor(textColor);
            textPaint.setTextSize(textSize);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // The ascent is negative, so subtracting half of ascent plus descent moves the
            // baseline down until the glyphs are centred vertically on cy.
            canvas.drawText(content, cx, cy - (fm.ascent + fm.descent) / 2f, textPaint);
        }
    }
}
