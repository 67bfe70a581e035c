/*
 * Floats an icon up from the bottom centre of this layout along a curve, then removes it.
 * addChristmas stores the area size, adds a hidden ImageView and starts the set built by
 * getAnimatorSet. That set plays a 300 ms fade and grow from 0.3 to full, then the 2000 ms curve
 * from getBezierAnimator, whose points come from GetIntegralEvaluator. Each call adds its own view
 * and animation, so several icons can fly at once.
 */
package com.factory.freeper.components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.belnolin.base.utils.DensityUtils;
import com.factory.freeper.R;

import java.util.Random;

public class GetIntegralBezierView extends RelativeLayout{


    /**
     * Icon resources, of which only the first entry is used.
     */
    private int[] christmas_drawable = { R.mipmap.icon_feed_head_liked };
    private int width;
    private int height;
    /**
     * Source of the random point drawn for each curve.
     */
    private Random random;

    private int drawableWidth = 216;
    private int drawableHeight = 216;
    private Context mContext;

    public GetIntegralBezierView(Context context) {
        super(context);
        mContext = context;
        random = new Random();
    }

    public GetIntegralBezierView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        random = new Random();
    }

    public GetIntegralBezierView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        random = new Random();
        Drawable drawable = ContextCompat.getDrawable(context,R.mipmap.icon_feed_head_liked);

        drawableWidth = drawable.getIntrinsicWidth();
        drawableHeight = drawable.getIntrinsicHeight();
    }

    public GetIntegralBezierView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        random = new Random();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    /**
     * width and height are read while this call builds the curve, so a later call with another
     * size leaves earlier flights unchanged.
     */
    public void addChristmas(Context context, int width, int height) {
        this.width = width;
        this.height = height;
        final ImageView imageView = new ImageView(context);
        imageView.setBackgroundResource(christmas_drawable[0]);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(params);
        addView(imageView);
        // The image stays hidden until the curve's first frame, so it never appears at its default
        // top-left position.
        imageView.setVisibility(View.GONE);
        AnimatorSet animatorSet = getAnimatorSet(imageView);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the view when the whole set ends keeps finished icons from piling up in
                // this layout.
                removeView(imageView);
            }
        });
        animatorSet.start();
    }

    private AnimatorSet getAnimatorSet(ImageView imageView) {
        AnimatorSet animatorSet = new AnimatorSet();
        AnimatorSet bezierSet = new AnimatorSet();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(imageView, "alpha", 0.3f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 0.3f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 0.3f, 1f);
        bezierSet.setDuration(300);
        bezierSet.playTogether(alpha, scaleX, scaleY);
        // The curve starts only after the fade and grow ends, for 2.3 s in all.
        animatorSet.playSequentially(bezierSet, getBezierAnimator(imageView));//组合动画
        return animatorSet;
    }

    /**
     * The path runs from (width/2, height) to 30 dp from the left at the top, bent toward endP.
     * width must be at least 1 and height at least 2, or the random calls throw. With width 600
     * and height 800, the start is (300, 800) and endP is (200, 400), so halfway y = 0.25·800 +
     * 0.5·400 = 400.
     */
    private ValueAnimator getBezierAnimator(final ImageView imageView) {

        /**
         * 起始点坐标
         */
        PointF startP = new PointF(width / 2, height);
        /**
         * 第一个控制点
         */
        PointF endP = new PointF(width / 3, height / 2);
        /**
         * 第二个控制点，X坐标随机，Y坐标在下半部分内随机
         */
        PointF controlP = new PointF(random.nextInt(width), random.nextInt(height / 2) + height / 2);
        /**
         * 结束点，Y坐标为0
         */

        PointF endP_1 = new PointF(DensityUtils.dip2px(mContext,30f), 0);
        /**
         * 根据控制点生成贝塞尔曲线动画，因为是ViewGroup中添加，此时的View坐标是相对于父容器。
         */
        ValueAnimator valueAnimator = ObjectAnimator.ofObject(new GetIntegralEvaluator(endP, controlP), startP, endP_1);
        // Linear timing makes t in the evaluator grow evenly with elapsed time.
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(2000);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (imageView.getVisibility() == GONE) {
                    imageView.setVisibility(VISIBLE);
                }
                // The point sets the image's left and top edges, not its centre.
                PointF pointF = (PointF) animation.getAnimatedValue();
                imageView.setX(pointF.x);
                imageView.setY(pointF.y);
                float fraction = animation.getAnimatedFraction();//0到1
                // Alpha runs from 1.2 at the start down to 0.2 at the end, and a fraction of 0.5
                // gives 0.7.
                imageView.setAlpha((1 - fraction) + 0.2f);
            }
        });

        return valueAnimator;
    }
}
