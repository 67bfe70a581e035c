// Stand-in for SVGAPlayer SVGAImageView: plays the frames of its SVGADrawable with a ValueAnimator,
// loops times (0 = for ever), and fires the SVGACallback events.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    private int mLoops;
    private SVGACallback mCallback;
    private ValueAnimator mAnimator;
    private boolean mAnimating;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Layout attributes only reach the image view here. The loop count, source and other SVGA
     * attributes are not read, unlike SVGAPlayer, which applies them from the layout.
     */
    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs, defStyleAttr);
    }

    public int getLoops() {
        return mLoops;
    }

    public void setLoops(int loops) {
        mLoops = loops;
    }

    public void setCallback(SVGACallback callback) {
        mCallback = callback;
    }

    public boolean isAnimating() {
        return mAnimating;
    }

    private SVGADrawable svgaDrawable() {
        Drawable d = getDrawable();
        return d instanceof SVGADrawable ? (SVGADrawable) d : null;
    }

    public void startAnimation() {
        play(0, true);
    }

    public void stepToFrame(int frame, boolean andPlay) {
        SVGADrawable d = svgaDrawable();
        if (d == null) {
            return;
        }
        int frames = d.getVideoItem().getFrames();
        frame = Math.max(0, Math.min(frames - 1, frame));
        if (andPlay) {
            play(frame, true);
        } else {
            stopAnimation(false);
            d.setCurrentFrame(frame);
            if (mCallback != null) {
                mCallback.onStep(frame, (frame + 1) / (double) frames);
            }
        }
    }

    public void stepToPercentage(double percentage, boolean andPlay) {
        SVGADrawable d = svgaDrawable();
        if (d == null) {
            return;
        }
        stepToFrame((int) (d.getVideoItem().getFrames() * percentage), andPlay);
    }

    private void play(int startFrame, boolean fromStart) {
        SVGADrawable d = svgaDrawable();
        if (d == null) {
            return;
        }
        stopAnimation(false);
        d.setCleared(false);
        final int frames = Math.max(1, d.getVideoItem().getFrames());
        final int fps = Math.max(1, d.getVideoItem().getFPS());
        ValueAnimator animator = ValueAnimator.ofInt(startFrame, frames - 1);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration((long) (frames - startFrame) * 1000 / fps);
        animator.setRepeatCount(mLoops <= 0 ? ValueAnimator.INFINITE : mLoops - 1);
        animator.addUpdateListener(a -> {
            int frame = (Integer) a.getAnimatedValue();
            d.setCurrentFrame(frame);
            if (mCallback != null) {
                mCallback.onStep(frame, (frame + 1) / (double) frames);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean mCancelled;

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (mCallback != null) mCallback.onRepeat();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimating = false;
                if (!mCancelled && mCallback != null) mCallback.onFinished();
            }
        });
        mAnimator = animator;
        mAnimating = true;
        animator.start();
    }

    public void stopAnimation() {
        stopAnimation(false);
    }

    /** clear: also blank the picture. */
    public void stopAnimation(boolean clear) {
        if (mAnimator != null) {
            ValueAnimator a = mAnimator;
            mAnimator = null;
            a.cancel();
            if (mCallback != null) mCallback.onPause();
        }
        mAnimating = false;
        SVGADrawable d = svgaDrawable();
        if (clear && d != null) {
            d.setCleared(true);
        }
    }
}
