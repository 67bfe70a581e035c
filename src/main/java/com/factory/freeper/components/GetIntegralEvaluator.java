/*
 * Turns an animation fraction into a point on a curve from the animator's start to its end, bent
 * toward a point fixed at construction.
 */
package com.factory.freeper.components;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class GetIntegralEvaluator implements TypeEvaluator<PointF> {
    private PointF point1, point2;

    public GetIntegralEvaluator(PointF point1, PointF point2) {
        this.point1 = point1;
        this.point2 = point2;
    }

    /**
     * 二次贝塞尔曲线取点，point1为控制点
     */
    @Override
    public PointF evaluate(float t, PointF start, PointF end) {
        PointF point = new PointF();

        // The weights (1-t)², 2t(1-t) and t² sum to 1. At t=0.5 they are 0.25, 0.5 and 0.25, and
        // at t=0 or t=1 the result is the start or the end.
        point.x = (float) Math.pow(1 - t, 2) * start.x + 2 * t * (1 - t) * point1.x
                + (float) Math.pow(t, 2) * end.x;
        point.y = (float) Math.pow(1 - t, 2) * start.y + 2 * t * (1 - t) * point1.y
                + (float) Math.pow(t, 2) * end.y;
        return point;
    }
}
