// Stand-in for MPAndroidChart ILineDataSet: what the line chart reads from a data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getEntries();
    int getColor();
    float getLineWidth();
    LineDataSet.Mode getMode();
    boolean isDrawFilledEnabled();
    Drawable getFillDrawable();
    boolean isDrawCirclesEnabled();
    float getCircleRadius();
    boolean isDrawValuesEnabled();
    float getValueTextSize();
}
