/*
 * Defers a camera capture-completed notification. It binds a capture callback to a
 * TotalCaptureResult and its CaptureRequest, and when run it forwards both to onCaptureCompleted.
 */
package com.tencent.liteav.videoproducer.capture.callbacks;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

final class CaptureResultRunnable implements Runnable {
    private final CameraCaptureCallback callback;
    private final TotalCaptureResult result;
    private final CaptureRequest request;

    private CaptureResultRunnable(final CameraCaptureCallback callback,final TotalCaptureResult result,final CaptureRequest request) {
        this.callback = callback;
        this.result = result;
        this.request = request;
    }

    /**
     * The constructor is private, so instances come only from here, and the fields are final, so
     * each runnable delivers the same pair every time it runs.
     */
    public static Runnable create(final CameraCaptureCallback callback, final TotalCaptureResult result, final CaptureRequest request) {
        return new CaptureResultRunnable(callback, result, request);
    }

    @Override
    public final void run() {
        callback.onCaptureCompleted(result, request);
    }
}
