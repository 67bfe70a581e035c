// Stand-in for the TRTC voice-room scene's anchor screen (com.tencent.liteav.trtcvoiceroom.ui.room): opens the
// activity's room as its owner, takes the first seat, and ends the room on leaving. "More" opens the project's
// anchor menu (AnchorOperatorDialog).
package com.tencent.liteav.trtcvoiceroom.ui.room;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.bean.RoomUserBean;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.dialog.AnchorOperatorDialog;

public class VoiceRoomAnchorActivity extends VoiceRoomBaseActivity {

    @Override
    protected void onRoomReady(int roomId) {
        TRTCVoiceRoomDef.RoomParam param = new TRTCVoiceRoomDef.RoomParam();
        param.roomName = mActivityInfo == null ? String.valueOf(roomId) : mActivityInfo.getTitle();
        param.coverUrl = mRoomCover;
        param.needRequest = getIntent().getBooleanExtra("need_request", true);
        mTRTCVoiceRoom.createRoom(roomId, param, (code, msg) -> {
            if (code != 0) {
                report(code, msg);
                finish();
                return;
            }
            mInRoom = true;
            mTRTCVoiceRoom.enterSeat(0, this::report);
        });
    }

    @Override
    protected void onMoreButton() {
        RoomUserBean self = new RoomUserBean(mSelfUserId, mSelfUserName, mSelfAvatar, 0, 0, 0);
        new AnchorOperatorDialog(this, self, mTRTCVoiceRoom.isLocalAudioMuted()).show();
    }

    @Override
    protected void leaveRoom() {
        if (!mInRoom) {
            finish();
            return;
        }
        mInRoom = false;
        // onRoomDestroy closes the screen
        mTRTCVoiceRoom.destroyRoom(this::report);
    }
}
