/*
 * Watches touches on their way to the children and takes over a mostly horizontal swipe that heads
 * the way the start drawer opens, then opens the nearest DrawerLayout ancestor.
 * onInterceptTouchEvent records the down point and decides on each move. onTouchEvent opens the
 * drawer once dragging is set. When no child takes the down, onTouchEvent claims it so that later
 * moves still arrive.
 */
package com.factory.framework.ui.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Content container of a DrawerLayout that lets a horizontal swipe anywhere on the content open
 * the start drawer (not only from the screen edge). The swipe opens the drawer once it passes the
 * touch slop; vertical moves are left to the children. Respects the drawer's lock mode.
 */
public class FullDraggableContainer extends FrameLayout {
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public FullDraggableContainer(Context context) {
        this(context, null);
    }

    public FullDraggableContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullDraggableContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Walks up the parents and returns the nearest DrawerLayout, or null when there is none.
     */
    private DrawerLayout findDrawerLayout() {
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof DrawerLayout) {
                return (DrawerLayout) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    private boolean canOpenDrawer(DrawerLayout drawer) {
        return drawer != null
                && drawer.getDrawerLockMode(Gravity.START) == DrawerLayout.LOCK_MODE_UNLOCKED
                && !drawer.isDrawerOpen(Gravity.START);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                // In right-to-left layouts the start drawer sits on the right, so the swipe must
                // go left.
                boolean towardsOpen = rtl ? dx < -touchSlop : dx > touchSlop;
                // Example with touchSlop 24: dx 30 and dy 10 passes (30 > 24 and 30 > 20); dx 30
                // and dy 16 fails, since 30 is not above 32.
                if (towardsOpen && Math.abs(dx) > Math.abs(dy) * 2 && canOpenDrawer(findDrawerLayout())) {
                    dragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events that come straight here skip onInterceptTouchEvent, so the same test is run on
        // them.
        if (!dragging && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            onInterceptTouchEvent(event);
        }
        if (dragging) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
                DrawerLayout drawer = findDrawerLayout();
                if (canOpenDrawer(drawer)) {
                    drawer.openDrawer(Gravity.START);
                }
                // Reset after the first open, so one gesture calls openDrawer once.
                dragging = false;
            } else if (action == MotionEvent.ACTION_CANCEL) {
                dragging = false;
            }
            return true;
        }
        boolean handled = super.onTouchEvent(event);
        // Claiming the down only when the drawer can open lets the following moves reach this
        // view.
        return handled || (event.getActionMasked() == MotionEvent.ACTION_DOWN
                && canOpenDrawer(findDrawerLayout()));
    }
}
