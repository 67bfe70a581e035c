// Stand-in for the TRTC video producer's camera capture listener (com.tencent.liteav.videoproducer): the two
// camera2 capture events the engine forwards.
package com.tencent.liteav.videoproducer.capture.callbacks;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public interface CameraCaptureCallback {
    void onCaptureStarted(CaptureRequest request);

    void onCaptureCompleted(TotalCaptureResult result, CaptureRequest request);
}
