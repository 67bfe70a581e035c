// Stand-in for the TRTC voice-room scene's audience screen (com.tencent.liteav.trtcvoiceroom.ui.room): enters the
// activity's room as a member; a free seat can be taken with the seat button.
package com.tencent.liteav.trtcvoiceroom.ui.room;

public class VoiceRoomAudienceActivity extends VoiceRoomBaseActivity {

    @Override
    protected void onRoomReady(int roomId) {
        mTRTCVoiceRoom.enterRoom(roomId, (code, msg) -> {
            if (code != 0) {
                report(code, msg);
                finish();
                return;
            }
            mInRoom = true;
        });
    }

    @Override
    protected void leaveRoom() {
        if (mInRoom) {
            mInRoom = false;
            mTRTCVoiceRoom.exitRoom(this::report);
        }
        finish();
    }
}
