/*
 * Defers a camera capture-start notification. It binds a capture callback to one CaptureRequest,
 * and when run it passes that request to the callback's onCaptureStarted, so the call can go to
 * anything that accepts a Runnable.
 */
package com.tencent.liteav.videoproducer.capture.callbacks;

import android.hardware.camera2.CaptureRequest;

final class CaptureRequestRunnable implements Runnable {
    private final CameraCaptureCallback callback;
    private final CaptureRequest request;

    private CaptureRequestRunnable(final CameraCaptureCallback callback, final CaptureRequest request) {
        this.callback = callback;
        this.request = request;
    }

    public static Runnable create(final CameraCaptureCallback callback, final CaptureRequest request) {
        return new CaptureRequestRunnable(callback, request);
    }

    @Override
    public final void run() {
        callback.onCaptureStarted(request);
    }
}
