// Stand-in for the TRTC live-room scene (com.tencent.liteav.liveroom.model): result callbacks.
package com.tencent.liteav.liveroom.model;

public class TRTCLiveRoomCallback {
    /** code 0 = success, otherwise an error code with its message. */
    public interface ActionCallback {
        void onCallback(int code, String msg);
    }
}
