/*
 * Frame layout that plays a zoom-in animation when a touch goes down and a zoom-out animation when
 * it is released or cancelled, then lets normal touch handling continue.
 */
package com.factory.framework.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.factory.framework.R;

public class AnimFrameLayout extends FrameLayout {
    /**
     * Field initializers run after the FrameLayout constructor returns, so getContext() is already
     * set here for every constructor.
     */
    private final Animation zoomInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_zoom_in);
    private final Animation zoomOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_zoom_out);

    public AnimFrameLayout(@NonNull Context context) {
        super(context);
    }

    public AnimFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AnimFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Only down, up and cancel start an animation; moves and other actions pass straight through.
     * The superclass handler's result is returned, so clicks and pressed state work as usual.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startAnimation(zoomInAnim);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startAnimation(zoomOutAnim);
                break;
        }

        return super.onTouchEvent(event);
    }
}
