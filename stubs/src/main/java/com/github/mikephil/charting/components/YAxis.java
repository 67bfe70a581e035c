// Stand-in for MPAndroidChart YAxis: a vertical axis (left or right of the plot).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
