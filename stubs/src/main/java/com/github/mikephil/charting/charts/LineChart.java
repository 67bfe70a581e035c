// Stand-in for MPAndroidChart LineChart: draws its LineData (lines, optional fill, circles and values)
// over the axes and grid lines it is set up with; no touch, zoom, legend or description.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends View {
    private static final int Y_LABELS = 5;
    private static final int MAX_X_LABELS = 6;

    /**
     * The legend and description are only held for their switches, and this chart never draws
     * either; the library's LineChart draws both by default.
     */
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private LineData mData;
    private String mNoDataText = "No chart data available.";
    private final float[] mExtraOffsets = new float[4];
    private boolean mDrawGridBackground;
    private boolean mScaleEnabled = true;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        mPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setNoDataText(String text) { mNoDataText = text; invalidate(); }
    public Legend getLegend() { return mLegend; }
    public Description getDescription() { return mDescription; }
    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; invalidate(); }
    /**
     * Only the flag is stored; this chart takes no touch input at all, while the library's chart
     * zooms with a pinch when scaling is enabled.
     */
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public boolean isScaleEnabled() { return mScaleEnabled; }

    /** Extra space (dp) around the plot: left, top, right, bottom. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left; mExtraOffsets[1] = top; mExtraOffsets[2] = right; mExtraOffsets[3] = bottom;
        invalidate();
    }

    public void setData(LineData data) { mData = data; invalidate(); }
    public LineData getData() { return mData; }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX()); maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY()); maxY = Math.max(maxY, e.getY());
            }
        }
        // The value range is the raw minimum and maximum of all entries, widened only when flat,
        // while the library's axes add extra space above and below and round to tidy label steps.
        if (maxX == minX) { maxX += 1; }
        if (maxY == minY) { maxY += 1; minY -= 1; }

        float textH = mPaint.descent() - mPaint.ascent();
        float labelW = 0;
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            for (int i = 0; i < Y_LABELS; i++) {
                labelW = Math.max(labelW, mPaint.measureText(mAxisLeft.getValueFormatter().getFormattedValue(minY + (maxY - minY) * i / (Y_LABELS - 1))));
            }
        }
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        boolean xTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        RectF plot = new RectF(
                mExtraOffsets[0] * mDensity + getPaddingLeft() + (labelW > 0 ? labelW + 4 * mDensity : 0),
                mExtraOffsets[1] * mDensity + getPaddingTop() + (xLabels && xTop ? textH + 4 * mDensity : textH / 2),
                getWidth() - mExtraOffsets[2] * mDensity - getPaddingRight(),
                getHeight() - mExtraOffsets[3] * mDensity - getPaddingBottom() - (xLabels && !xTop ? textH + 4 * mDensity : textH / 2));
        if (plot.width() <= 0 || plot.height() <= 0) {
            return;
        }
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(plot, mPaint);
        }
        final float fMinX = minX, fMaxX = maxX, fMinY = minY, fMaxY = maxY;
        java.util.function.Function<Float, Float> px = x -> plot.left + (x - fMinX) / (fMaxX - fMinX) * plot.width();
        java.util.function.Function<Float, Float> py = y -> plot.bottom - (y - fMinY) / (fMaxY - fMinY) * plot.height();

        // y axis: grid lines, axis line, labels
        mPaint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < Y_LABELS; i++) {
            float v = minY + (maxY - minY) * i / (Y_LABELS - 1);
            float y = py.apply(v);
            if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
                mPaint.setColor(mAxisLeft.getGridColor());
                mPaint.setStrokeWidth(mAxisLeft.getGridLineWidth() * mDensity);
                canvas.drawLine(plot.left, y, plot.right, y, mPaint);
            }
            if (labelW > 0) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mAxisLeft.getTextColor());
                mPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(mAxisLeft.getValueFormatter().getFormattedValue(v), plot.left - 4 * mDensity, y + textH / 3, mPaint);
                mPaint.setStyle(Paint.Style.STROKE);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mPaint.setColor(mAxisLeft.getAxisLineColor());
            mPaint.setStrokeWidth(mAxisLeft.getAxisLineWidth() * mDensity);
            canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, mPaint);
        }
        // Only the line of the right axis is drawn here, whereas the library's right YAxis also
        // draws its own labels and grid lines.
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            mPaint.setColor(mAxisRight.getAxisLineColor());
            mPaint.setStrokeWidth(mAxisRight.getAxisLineWidth() * mDensity);
            canvas.drawLine(plot.right, plot.top, plot.right, plot.bottom, mPaint);
        }

        // x axis: labels and grid lines at points of the first data set
        List<Entry> first = mData.getDataSets().get(0).getEntries();
        if (mXAxis.isEnabled()) {
            // The x labels and grid lines sit on the first data set's own x values, using every
            // step-th point. For example, 20 points give a step of 4 and labels at indices 0, 4,
            // 8, 12 and 16. The library instead spreads its x labels evenly over the axis range.
            int step = Math.max(1, (int) Math.ceil(first.size() / (double) MAX_X_LABELS));
            for (int i = 0; i < first.size(); i += step) {
                float v = first.get(i).getX();
                float x = px.apply(v);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setColor(mXAxis.getGridColor());
                    mPaint.setStrokeWidth(mXAxis.getGridLineWidth() * mDensity);
                    canvas.drawLine(x, plot.top, x, plot.bottom, mPaint);
                }
                if (xLabels) {
                    String label = mXAxis.getValueFormatter().getFormattedValue(v);
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(mXAxis.getTextColor());
                    float w = mPaint.measureText(label);
                    float lx = x - w / 2;
                    if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                        // Every label is pushed inside the plot edges here, where the library
                        // moves only the first and last labels.
                        lx = Math.max(plot.left, Math.min(plot.right - w, lx));
                    }
                    mPaint.setTextAlign(Paint.Align.LEFT);
                    float ly = xTop ? plot.top - 4 * mDensity - mPaint.descent() : plot.bottom + 4 * mDensity - mPaint.ascent();
                    canvas.drawText(label, lx, ly, mPaint);
                }
            }
            if (mXAxis.isDrawAxisLineEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(mXAxis.getAxisLineColor());
                mPaint.setStrokeWidth(mXAxis.getAxisLineWidth() * mDensity);
                float y = xTop ? plot.top : plot.bottom;
                canvas.drawLine(plot.left, y, plot.right, y, mPaint);
            }
        }

        // the data sets
        for (ILineDataSet set : mData.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) continue;
            Path line = new Path();
            float prevX = px.apply(entries.get(0).getX()), prevY = py.apply(entries.get(0).getY());
            line.moveTo(prevX, prevY);
            for (int i = 1; i < entries.size(); i++) {
                float x = px.apply(entries.get(i).getX()), y = py.apply(entries.get(i).getY());
                if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float mid = (prevX + x) / 2;
                    line.cubicTo(mid, prevY, mid, y, x, y);
                } else {
                    line.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(prevX, plot.bottom);
                fill.lineTo(px.apply(entries.get(0).getX()), plot.bottom);
                fill.close();
                Drawable d = set.getFillDrawable();
                if (d != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    d.setBounds((int) plot.left, (int) plot.top, (int) plot.right, (int) plot.bottom);
                    d.draw(canvas);
                    canvas.restore();
                } else {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getColor());
                    mPaint.setAlpha(85);
                    canvas.drawPath(fill, mPaint);
                    mPaint.setAlpha(255);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(set.getLineWidth() * mDensity);
            canvas.drawPath(line, mPaint);
            for (Entry e : entries) {
                float x = px.apply(e.getX()), y = py.apply(e.getY());
                if (set.isDrawCirclesEnabled()) {
                    mPaint.setStyle(Paint.Style.FILL);
                    // Circles are plain dots in the line colour, while the library's LineDataSet
                    // draws a white hole in each circle by default.
                    canvas.drawCircle(x, y, set.getCircleRadius() * mDensity, mPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    mPaint.setStyle(Paint.Style.FILL);
                    float size = mPaint.getTextSize();
                    mPaint.setTextSize(set.getValueTextSize() * mDensity);
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    // Values are printed with String.valueOf in the line colour, while the library
                    // passes them through the data set's value formatter.
                    canvas.drawText(String.valueOf(e.getY()), x, y - 6 * mDensity, mPaint);
                    mPaint.setTextSize(size);
                }
            }
        }
    }
}
