// Stand-in for the TRTC voice-room scene's anchor screen (com.tencent.liteav.trtcvoiceroom.ui.room): opens the
// activity's room as its owner, takes the first seat, and ends the room on leaving. "More" opens the project's
// anchor menu (AnchorOperatorDialog); while in the room the project's keep-alive sends the activity's heartbeat.
package com.tencent.liteav.trtcvoiceroom.ui.room;

import androidx.lifecycle.ViewModelProvider;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.bean.RoomUserBean;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.dialog.AnchorOperatorDialog;
import com.tencent.liteav.trtcvoiceroom.ui.utils.VoiceRoomBaseUtil;
import com.tencent.qcloud.tuicore.viewmodel.TUIBaseViewModel;

import io.reactivex.disposables.Disposable;

public class VoiceRoomAnchorActivity extends VoiceRoomBaseActivity {
    private Disposable mKeepAlive;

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
            // the project's keep-alive: a liveHeart for the activity every minute while the anchor is in the room
            mKeepAlive = VoiceRoomBaseUtil.createKeepAlive(this,
                    new ViewModelProvider(this).get(TUIBaseViewModel.class), mActivityId, this);
        });
    }

    @Override
    protected void onDestroy() {
        if (mKeepAlive != null) mKeepAlive.dispose();
        super.onDestroy();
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
