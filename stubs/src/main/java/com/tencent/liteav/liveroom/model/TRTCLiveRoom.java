// Stand-in for the TRTC live-room scene (com.tencent.liteav.liveroom.model.TRTCLiveRoom): the camera is a
// device, so the preview only records which view it would render into; nothing is captured or drawn.
package com.tencent.liteav.liveroom.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCLiveRoom {
    private static TRTCLiveRoom instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private TXCloudVideoView previewView;

    public static synchronized TRTCLiveRoom sharedInstance(Context context) {
        if (instance == null) instance = new TRTCLiveRoom();
        return instance;
    }

    private TRTCLiveRoom() {
    }

    /** Starts the (stand-in) camera preview into view; reports 0 at once. */
    public void startCameraPreview(boolean isFront, TXCloudVideoView view, TRTCLiveRoomCallback.ActionCallback callback) {
        if (view == null) {
            if (callback != null) main.post(() -> callback.onCallback(-1, "no preview view"));
            return;
        }
        previewView = view;
        if (callback != null) main.post(() -> callback.onCallback(0, "preview started"));
    }

    public void stopCameraPreview() {
        previewView = null;
    }
}
