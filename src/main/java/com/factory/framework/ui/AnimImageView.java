/*
 * Image view that scales in on touch down and back out on touch up or cancel. Both animations are
 * loaded from resources when the view is constructed.
 */
package com.factory.framework.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.factory.framework.R;

public class AnimImageView extends ImageView {
    private Animation zoomInAnim;
    private Animation zoomOutAnim;


    public AnimImageView(@NonNull Context context) {
        super(context);
        initAnim();
    }

    public AnimImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAnim();
    }

    public AnimImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnim();
    }

    public AnimImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAnim();
    }

    /**
     * Called at the end of every constructor, after super has set the context that loadAnimation
     * needs. Each view gets its own Animation objects.
     */
    private void initAnim() {
        zoomInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_zoom_in);
        zoomOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_zoom_out);
    }

    /**
     * Starting an animation does not consume the event; super.onTouchEvent still decides the
     * return value, so click listeners keep firing. A move between down and up starts no
     * animation.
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
