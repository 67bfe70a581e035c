// Stand-in for WebpDecoder of the webpdecoder library (glide's WebP integration, whose native libglide-webp can't
// load here): steps through the frames WebpImage read from the file; each frame is a plain placeholder bitmap of
// the sampled canvas size, taken once from the caller's BitmapProvider.
package com.bumptech.glide.integration.webp.decoder;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.integration.webp.WebpImage;

import java.nio.ByteBuffer;

public class WebpDecoder {
    /** The placeholder frame's colour. */
    private static final int PLACEHOLDER = 0xFFFFC107;

    private final GifDecoder.BitmapProvider provider;
    private final WebpImage image;
    private final int sampleSize;
    private int frameIndex = -1;
    private Bitmap frame;

    public WebpDecoder(GifDecoder.BitmapProvider provider, WebpImage webPImage, ByteBuffer rawData, int sampleSize,
                       WebpFrameCacheStrategy cacheStrategy) {
        this.provider = provider;
        this.image = webPImage;
        this.sampleSize = Math.max(1, sampleSize);
    }

    /** Moves to the next frame (the first one after creation), back to the first after the last. */
    public void advance() {
        frameIndex = (frameIndex + 1) % image.getFrameCount();
    }

    /** The current frame: the plain placeholder (no pixels are decoded). */
    public Bitmap getNextFrame() {
        if (frame == null) {
            frame = provider.obtain(Math.max(1, image.getWidth() / sampleSize), Math.max(1, image.getHeight() / sampleSize),
                    Bitmap.Config.ARGB_8888);
            frame.eraseColor(PLACEHOLDER);
        }
        return frame;
    }

    public int getCurrentFrameIndex() {
        return frameIndex;
    }

    public int getFrameCount() {
        return image.getFrameCount();
    }

    /** How long the current frame shows, in ms. */
    public int getNextDelay() {
        return frameIndex < 0 ? 0 : image.getFrameDurations()[frameIndex];
    }

    public int getLoopCount() {
        return image.getLoopCount();
    }
}
