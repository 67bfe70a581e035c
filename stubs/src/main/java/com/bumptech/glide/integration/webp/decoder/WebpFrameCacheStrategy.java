// Stand-in for WebpFrameCacheStrategy of the webpdecoder library (glide's WebP integration, whose native code can't
// load here): the AUTO strategy the callers pass; the stand-in decoder's single placeholder frame needs no cache.
package com.bumptech.glide.integration.webp.decoder;

public final class WebpFrameCacheStrategy {
    public static final WebpFrameCacheStrategy AUTO = new WebpFrameCacheStrategy();

    private WebpFrameCacheStrategy() {
    }
}
