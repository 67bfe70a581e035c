/*
 * An AppBarLayout.Behavior that stops a running fling when a new touch starts. On ACTION_DOWN it
 * reads the private mScroller field by reflection and, if that field holds an OverScroller, aborts
 * its animation. Every event, ACTION_DOWN included, then goes to the inherited
 * onInterceptTouchEvent.
 */
package com.belnolin.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * Description:按下时停止AppBarLayout的惯性滑动
 */
public class FlingBehavior extends AppBarLayout.Behavior {
    private static final int TOP_CHILD_FLING_THRESHOLD = 3;
    private boolean isPositive;

    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    /**
     * 通过反射获取父类的父类中的字段值，失败时返回null
     * @param instance 对象
     * @param field 字段名
     * @return 字段值
     */
    private Object getSuperSuperField(Object instance, String field) {
        Object value = null;
        try {
            // The lookup climbs two levels from the runtime class. For FlingBehavior that is the
            // parent of AppBarLayout.Behavior, but a subclass would shift it one level. A missing
            // field or failed access is printed, and null is returned.
            Class<?> clazz = instance.getClass().getSuperclass().getSuperclass();
            Field f = clazz.getDeclaredField(field);
            f.setAccessible(true);
            value = f.get(instance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            Object scroller = getSuperSuperField(this, "mScroller");
            if (scroller != null && scroller instanceof OverScroller) {
                OverScroller os = (OverScroller) scroller;
                os.abortAnimation();
            }
        }
        // The inherited method still decides whether to intercept. Aborting the scroller does not
        // change that result.
        return super.onInterceptTouchEvent(parent, child, ev);
    }

}
