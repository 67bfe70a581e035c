// Stand-in for WebpDrawable of the webpdecoder library (glide's WebP integration, whose native libglide-webp can't
// load here): draws the decoder's current frame and, once started, shows each frame for its duration from the
// file; after the last frame of the last loop it stops and tells the registered callbacks onAnimationEnd (as the
// library does; it never calls onAnimationStart).
package com.bumptech.glide.integration.webp.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.util.ArrayList;
import java.util.List;

public class WebpDrawable extends Drawable implements Animatable {
    public static final int LOOP_FOREVER = -1;
    public static final int LOOP_INTRINSIC = 0;

    private final WebpDecoder decoder;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextFrame = this::nextFrame;
    private final List<Animatable2Compat.AnimationCallback> callbacks = new ArrayList<>();
    private Bitmap frame;
    private int maxLoopCount = LOOP_FOREVER;
    private int loops;
    private boolean running;

    public WebpDrawable(Context context, WebpDecoder decoder, BitmapPool bitmapPool, Transformation<Bitmap> frameTransformation,
                        int targetFrameWidth, int targetFrameHeight, Bitmap firstFrame) {
        this.decoder = decoder;
        this.frame = firstFrame;
    }

    /** LOOP_INTRINSIC plays as often as the file says (its 0 = forever), LOOP_FOREVER forever, n > 0 n times. */
    public void setLoopCount(int loopCount) {
        if (loopCount <= 0 && loopCount != LOOP_FOREVER && loopCount != LOOP_INTRINSIC) {
            throw new IllegalArgumentException("Loop count must be greater than 0, or equal to LOOP_FOREVER, or equal to LOOP_INTRINSIC");
        }
        maxLoopCount = loopCount != LOOP_INTRINSIC ? loopCount : decoder.getLoopCount() == 0 ? LOOP_FOREVER : decoder.getLoopCount();
    }

    public int getLoopCount() {
        return maxLoopCount;
    }

    public void registerAnimationCallback(Animatable2Compat.AnimationCallback animationCallback) {
        if (animationCallback != null) callbacks.add(animationCallback);
    }

    @Override
    public void start() {
        if (running) return;
        running = true;
        loops = 0;
        handler.postDelayed(nextFrame, decoder.getNextDelay());
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
        handler.removeCallbacks(nextFrame);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /** The current frame has shown its time: the next one, or the end after the last frame of the last loop. */
    private void nextFrame() {
        if (decoder.getCurrentFrameIndex() == decoder.getFrameCount() - 1) loops++;
        if (maxLoopCount != LOOP_FOREVER && loops >= maxLoopCount) {
            stop();
            for (Animatable2Compat.AnimationCallback c : new ArrayList<>(callbacks)) c.onAnimationEnd(this);
            return;
        }
        decoder.advance();
        frame = decoder.getNextFrame();
        invalidateSelf();
        handler.postDelayed(nextFrame, decoder.getNextDelay());
    }

    @Override
    public int getIntrinsicWidth() {
        return frame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return frame.getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(frame, null, getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
