/*
 * Blends pairs of ARGB colours by a fraction using ArgbEvaluator. It returns the result as a
 * colour array, a single colour, or a GradientDrawable, which defaults to a left-to-right
 * rectangle.
 */
package com.factory.framework.ui.toolbar;

import android.animation.ArgbEvaluator;
import android.graphics.drawable.GradientDrawable;

/**
 * 两组颜色之间的渐变颜色更改
 */
public class GradientColor2Helper {


    private final int[] startColors;
    private final int[] endColors;

    /**
     * The count comes from startColors alone, so endColors needs at least as many entries. Index i
     * of each array forms one pair.
     */
    private final int colorCount;

    private ArgbEvaluator evaluator = new ArgbEvaluator();

    public GradientColor2Helper(int[] startColors, int[] endColors) {
        this.startColors = startColors;
        this.endColors = endColors;
        colorCount = this.startColors.length;
    }
    public GradientColor2Helper(int startColor, int endColor) {
        this(new int[]{startColor} , new int[]  {endColor});
    }

    public GradientDrawable getDrawable(float fraction) {
        return getDrawable(fraction, GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.RECTANGLE);
    }

    public GradientDrawable getDrawable(float fraction, GradientDrawable.Orientation orientation, int shape) {

        GradientDrawable gd = new GradientDrawable(orientation, getColors(fraction));
        gd.setShape(shape);

        return gd;
    }

    public int[] getColors(float fraction) {
        int[] colors = new int[colorCount];

        // Each channel is blended linearly: fraction 0 gives startColors[i], 1 gives endColors[i],
        // and 0.5 gives the midpoint.
        for (int i = 0; i < colorCount; i++) {
            colors[i] = (int) evaluator.evaluate(fraction, startColors[i], endColors[i]);

        }
        return colors;
    }

    public int getColor(float fraction) {
        // With no colours this returns 0 instead of reading index 0. Otherwise only the first pair
        // is used.
        if (colorCount == 0) {
            return 0;
        }
        return (int) evaluator.evaluate(fraction, startColors[0], endColors[0]);
    }
}
