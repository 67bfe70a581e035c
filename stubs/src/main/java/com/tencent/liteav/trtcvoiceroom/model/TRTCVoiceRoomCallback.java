// Stand-in for the TRTC voice-room scene (com.tencent.liteav.trtcvoiceroom.model): result callbacks.
package com.tencent.liteav.trtcvoiceroom.model;

public class TRTCVoiceRoomCallback {
    /** code 0 = success, otherwise an error code with its message. */
    public interface ActionCallback {
        void onCallback(int code, String msg);
    }
}
