// Stand-in for the TRTC voice-room scene's audience screen (com.tencent.liteav.trtcvoiceroom.ui.room): enters the
// activity's room as a member; a free seat can be taken with the seat button. "More" opens the project's audience
// menu (AudienceOperatorDialog).
package com.tencent.liteav.trtcvoiceroom.ui.room;

import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.dialog.AudienceOperatorDialog;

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
    protected void onMoreButton() {
        new AudienceOperatorDialog(this, mTRTCVoiceRoom.isLocalAudioMuted(), isSeated()).show();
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
