// Stand-in for TRTC (com.tencent.trtc): the audio/video engine's data types the app receives; plain values.
package com.tencent.trtc;

public class TRTCCloudDef {
    /** Volume of one speaker (0..100); an empty userId is the local user. */
    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }
}
