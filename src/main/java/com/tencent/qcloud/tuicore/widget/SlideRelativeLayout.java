/*
 * Turns a sideways drag over the layout into one left or right callback per gesture while leaving
 * taps to the children. On each down, startGesture records the point, clears swiped and calls
 * onDown. onInterceptTouchEvent then claims the gesture once isHorizontalDrag holds, and
 * onTouchEvent reports the direction once.
 */
package com.tencent.qcloud.tuicore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that reports a press and a horizontal swipe (left or right) of its content, e.g.
 * to slide a notice banner away. Each gesture reports onDown once and at most one swipe.
 */
public class SlideRelativeLayout extends RelativeLayout {

    public interface ISlideCallBack {
        void onLeftSwipe();

        void onRightSwipe();

        void onDown();
    }

    private ISlideCallBack slideCallBack;
    /**
     * System touch slop in pixels for this context, read once in the constructor; smaller moves
     * never count as a swipe.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * Set after the first reported swipe, so later moves of the same gesture report nothing.
     */
    private boolean swiped;

    public SlideRelativeLayout(Context context) {
        this(context, null);
    }

    public SlideRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSlideCallBack(ISlideCallBack slideCallBack) {
        this.slideCallBack = slideCallBack;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Children keep their clicks; a horizontal drag is taken over by this layout.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                // Returning false lets the down reach the children, so their clicks still work.
                return false;
            case MotionEvent.ACTION_MOVE:
                return isHorizontalDrag(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!swiped && isHorizontalDrag(event)) {
                    swiped = true;
                    if (slideCallBack != null) {
                        // dx already exceeds the slop, so x never equals downX here; a smaller x
                        // means a move to the left.
                        if (event.getX() < downX) {
                            slideCallBack.onLeftSwipe();
                        } else {
                            slideCallBack.onRightSwipe();
                        }
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void startGesture(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        swiped = false;
        if (slideCallBack != null) {
            slideCallBack.onDown();
        }
    }

    private boolean isHorizontalDrag(MotionEvent event) {
        float dx = Math.abs(event.getX() - downX);
        float dy = Math.abs(event.getY() - downY);
        // Example with a slop of 8: dx 10 and dy 4 counts; dx 10 and dy 12 does not, and neither
        // does dx 6 and dy 0.
        return dx > touchSlop && dx > dy;
    }
}
