/*
 * A View that draws a red circle at its top-right corner and three red line segments: a top, a
 * right and a bottom segment. Each start method launches a ValueAnimator for one segment. The
 * animator writes an endpoint field and calls invalidate(), and onDraw reads those fields. Only
 * startTopHorizontalLineAnimation stores viewWidth and viewHeight, which onDraw uses to place the
 * circle and clamp the top line, so until it runs both are 0. clear() zeroes the segment
 * coordinates and redraws.
 */
package com.belnolin.base.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.orhanobut.logger.Logger;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

import java.util.Random;

/**
 * Description:绘制矩形界面，带动画效果
 */
public class DrawSignLineView extends View {
    private final String TAG = "DrawSignLineView:";

    /**
     * An 8 dp radius converted to pixels once, when the field is initialized. At a density of 3 it
     * is 24 px.
     */
    private float circleRadius =  ScreenUtil.dip2px(8) ;
    private Paint mBackgroundPaint;//背景颜色
    private Paint mAnimatorPaint;
    private Paint mPoint;
    //绘制top线
    private float topLineStartX;
    private float topLineStartY;
    private float topLineStopX;
    private float[] topLine = {30, 30, 260, 30};
    private float topRadiusX;
    private float topRadiusY;

    //绘制右侧线
    private float rightLineStartX;
    private float rightLineStartY;
    private float rightLineStopX;
    private float rightLineStopY;


    //绘制底下线
    private float bottomLineStartX;
    private float bottomLineStartY;
    private float bottomLineStopX;
    private float bottomLineStopY;

    /**
     * Duration in milliseconds for each of the three animators.
     */
    private long delay = 1500;//动画时长：1.5秒，每一条边也是1.5秒
    //view宽
    private float viewWidth;
    private float viewHeight;

    private int index;

    public DrawSignLineView(Context context) {
        super(context);
        init();
    }

    public DrawSignLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrawSignLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DrawSignLineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // The paints are built only once. If mBackgroundPaint already exists, setup has run.
        if(mBackgroundPaint!=null){
            return;
        }
        Logger.i(TAG+"初始化绘制");
        //背景颜色
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setStrokeWidth(ScreenUtil.dip2px(16));
        mBackgroundPaint.setColor(Color.GRAY);

        mAnimatorPaint = new Paint();
        mAnimatorPaint.setStrokeWidth(ScreenUtil.dip2px(16));
        mAnimatorPaint.setColor(Color.RED);

        mPoint = new Paint();
        mPoint.setStrokeWidth(40);
        mPoint.setColor(Color.BLUE);
        mPoint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Logger.i(TAG+"onSizeChanged()_w:" + w + ",oldw:" + oldw);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // If the top line reaches within one radius of the right edge, it is pulled back to two
        // radii from the edge. With viewWidth 500 and radius 24, any stop of 476 or more becomes
        // 452. The clamp writes the field, so it holds until the animator's next update.
        if (topLineStopX >= viewWidth - circleRadius) {//避免画的线越界到右侧
            topLineStopX = viewWidth - circleRadius * 2;
        }
        canvas.drawCircle(viewWidth - circleRadius, circleRadius, circleRadius, mAnimatorPaint);
        Logger.i("topLineStopX:" + topLineStopX + ",viewWidth:" + viewWidth + ",circleRadius:" + circleRadius);
        // The top line is drawn horizontally at topLineStartY and extends half a radius past
        // topLineStopX. For 452 it ends at 464, inside the circle centred at 476.
        canvas.drawLine(topLineStartX, topLineStartY, topLineStopX + circleRadius / 2, topLineStartY, mAnimatorPaint);
        // The right segment keeps x at the width given to its start method. Its y runs from half a
        // radius below rightLineStartY to rightLineStopY plus one radius plus 10.
        canvas.drawLine(rightLineStartX, rightLineStartY + circleRadius / 2, rightLineStopX, rightLineStopY + circleRadius + 10, mAnimatorPaint);
        canvas.drawLine(bottomLineStartX, bottomLineStartY, bottomLineStopX, bottomLineStopY, mAnimatorPaint);
    }

    /**
     * 开始top水平线的动画
     */
    public void startTopHorizontalLineAnimation(float viewWidth, float viewHeight) {
        this.topLineStopX = viewWidth;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        Logger.i(TAG+"startAnimation():" + topLineStartX + "," + topLineStopX);
        // The stop moves linearly from 0 to the given width over delay ms. Near the end, the clamp
        // in onDraw keeps trimming it back.
        ValueAnimator valueAnimation = ValueAnimator.ofFloat(0, topLineStopX);
        valueAnimation.setDuration(delay);
        valueAnimation.setInterpolator(new LinearInterpolator());
        valueAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                topLineStopX = (float) animation.getAnimatedValue();
                Logger.i("startTopHorizontalLineAnimation:" + topLineStopX + ",viewWidth:" + viewWidth);
                invalidate();
            }
        });
        valueAnimation.start();
    }

    /**
     * 开始右侧竖线的动画
     */
    public void startRightVerticalLineAnimation(float viewWidth, float viewHeight) {
        this.rightLineStartX = viewWidth;
        this.rightLineStopX = viewWidth;
        // Only the lower end moves, from 0 to the given height, while x stays at the given width.
        ValueAnimator valueAnimation = ValueAnimator.ofFloat(0, viewHeight);
        valueAnimation.setDuration(delay);
        valueAnimation.setInterpolator(new LinearInterpolator());
        valueAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rightLineStopY = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimation.start();
    }

    /**
     * 开始bottom底下水平线的动画
     */
    public void startBottomHorizontalLineAnimation(float viewWidth, float viewHeight) {
        this.bottomLineStartX = viewWidth;
        this.bottomLineStopX = viewWidth;
        this.bottomLineStartY = viewHeight;
        this.bottomLineStopY = viewHeight;
        // The target is nextInt(width) + 100, reduced by 200 when above 200. With width 500 and a
        // draw of 350, the target is 450 then 250. A draw of 0 leaves it at 100. A width below 1
        // makes nextInt throw IllegalArgumentException.
        int number = new Random().nextInt((int) viewWidth) + 100;

        if (number > 200) {
            number = number - 200;
        }
        Logger.i("startBottomHorizontalLineAnimation:" + bottomLineStartX + "," + bottomLineStartY + ",number:" + number);
        // The left end moves from the given width down to number while bottomLineStopX stays at
        // the width, so the bottom segment grows leftward at y equal to the given height.
        ValueAnimator valueAnimation = ValueAnimator.ofFloat(bottomLineStartX, number);
        valueAnimation.setDuration(delay);
        valueAnimation.setInterpolator(new LinearInterpolator());
        valueAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                bottomLineStartX = (float) animation.getAnimatedValue();
                Logger.i("startBottomHorizontalLineAnimation:" + bottomLineStopX);
                invalidate();
            }
        });
        valueAnimation.start();
    }

    /**
     * 复位线条
     */
    public void clear() {
        // Only segment coordinates are reset. viewWidth, viewHeight and any animator still running
        // are untouched, and a running animator writes its field again on its next update.
        topLineStartX = 0;
        topLineStopX = 0;
        topLineStartY = 0;

        rightLineStartX = 0;
        rightLineStartY = 0;
        rightLineStopX = 0;
        rightLineStopY = 0;

        bottomLineStartX = 0;
        bottomLineStartY = 0;
        bottomLineStopX = 0;
        bottomLineStopY = 0;
        invalidate();
    }
}
