// Stand-in for the TRTC voice-room scene (com.tencent.liteav.trtcvoiceroom.model): the value types the room
// hands to its delegate.
package com.tencent.liteav.trtcvoiceroom.model;

public class TRTCVoiceRoomDef {
    /** Seat states. */
    public static final int SEAT_STATUS_UNUSED = 0;
    public static final int SEAT_STATUS_USED = 1;
    public static final int SEAT_STATUS_CLOSE = 2;

    public static class UserInfo {
        public String userId;
        public String userName;
        public String userAvatar;
    }

    public static class SeatInfo {
        public int status;
        public boolean mute;
        public String userId;
    }

    public static class RoomInfo {
        public int roomId;
        public String roomName;
        public String coverUrl;
        public String ownerId;
        public String ownerName;
        public int memberCount;
        public boolean needRequest;
    }

    /** What the anchor fills in to create a room. */
    public static class RoomParam {
        public String roomName;
        public String coverUrl;
        public boolean needRequest;
        public int seatCount;
    }
}
