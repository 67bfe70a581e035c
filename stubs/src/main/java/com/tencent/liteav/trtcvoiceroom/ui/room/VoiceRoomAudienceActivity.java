// Stand-in for the TRTC voice-room scene's audience screen (com.tencent.liteav.trtcvoiceroom.ui.room): enters the
// activity's room as a member; a free seat can be taken with the seat button (in a room that asks for requests,
// the button sends the project's seat request and the anchor's answer seats this user). "More" opens the project's
// audience menu (AudienceOperatorDialog), "Report" its report dialog (sent to v1/report/report). The anchor's
// commands (mute, chat stop, manager, removal) are followed here.
package com.tencent.liteav.trtcvoiceroom.ui.room;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.belnolin.base.utils.GsonUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.liteav.trtcvoiceroom.R;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.dialog.AudienceOperatorDialog;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.dialog.AudienceReportDialog;
import com.tencent.liteav.trtcvoiceroom.ui.utils.AudiencePermission;
import com.tencent.qcloud.tuicore.custommsg.ICreateCustomMessage;
import com.tencent.qcloud.tuicore.custommsg.bean.CustomBaseBean;
import com.tencent.qcloud.tuicore.custommsg.bean.LivestreamKickingPeopleBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class VoiceRoomAudienceActivity extends VoiceRoomBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the project's report dialog: the room's anchor is reported with the text given
        LiveEventBus.get("AUDIENCE_REPORT_ANCHOR", String.class).observe(this, reason -> {
            Map<String, Object> params = new TreeMap<>();
            params.put("beReportId", mTRTCVoiceRoom.getRoomInfo().ownerId);
            params.put("type", 1);
            params.put("reason", reason);
            mViewModel.postRequest("v1/report/report", params).observe(this, bean -> {
                if (bean != null && bean.isStatus()) toast(getString(R.string.trtcvoiceroom_report_complete));
            });
        });
    }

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
    protected void addRoleButtons(LinearLayout actions) {
        actions.addView(button("Report", v -> new AudienceReportDialog(this, this).show()));
    }

    @Override
    protected void onMoreButton() {
        new AudienceOperatorDialog(this, mTRTCVoiceRoom.isLocalAudioMuted(), isSeated()).show();
    }

    /** In a room that takes requests, asks the anchor for the first free seat instead of taking it. */
    @Override
    protected void onSeatButton() {
        if (!mTRTCVoiceRoom.getRoomInfo().needRequest || isSeated()) {
            super.onSeatButton();
            return;
        }
        List<TRTCVoiceRoomDef.SeatInfo> seats = mTRTCVoiceRoom.getSeatList();
        for (int i = 0; i < seats.size(); i++) {
            if (seats.get(i).status == TRTCVoiceRoomDef.SEAT_STATUS_UNUSED) {
                Map<String, String> extras = new HashMap<>();
                extras.put("position", String.valueOf(i));
                extras.put("inviteId", mSelfUserId + "_" + System.currentTimeMillis());
                sendCommand(ICreateCustomMessage.TYPE_SEND_ON_LINE_REQUEST, mSelfUserId, mSelfUserName, mSelfAvatar, extras);
                AudiencePermission.enable(AudiencePermission.PERMISSION_IS_TAKING_SEAT);
                toast("seat requested");
                return;
            }
        }
        toast("no free seat");
    }

    @Override
    protected void leaveRoom() {
        if (mInRoom) {
            mInRoom = false;
            mTRTCVoiceRoom.exitRoom(this::report);
        }
        finish();
    }

    /** The anchor's commands that concern this user. */
    @Override
    public void onRecvRoomCustomMsg(String cmd, String message, TRTCVoiceRoomDef.UserInfo userInfo) {
        super.onRecvRoomCustomMsg(cmd, message, userInfo);
        CustomBaseBean bean = command(message);
        if (bean == null) return;
        String about = bean.getUserInfo() == null ? null : bean.getUserInfo().getUserID();
        boolean me = TextUtils.equals(mSelfUserId, about);
        switch (cmd) {
            case ICreateCustomMessage.EVENT_TYPE_HANDLER_REQUEST:
                if (!me) return;
                AudiencePermission.disable(AudiencePermission.PERMISSION_IS_TAKING_SEAT);
                if (Boolean.TRUE.equals(bean.getAgree())) mTRTCVoiceRoom.enterSeat(Integer.parseInt(bean.getUserInfo().getPosition()), this::report);
                else toast("seat request refused");
                break;
            case ICreateCustomMessage.EVENT_TYPE_MUTE_ALL_USER:
                AudiencePermission.enable(AudiencePermission.PERMISSION_ALL_ANCHOR_DISABLE_SPEAK);
                if (isSeated()) mTRTCVoiceRoom.muteLocalAudio(true);
                break;
            case ICreateCustomMessage.EVENT_TYPE_CANCEL_MUTE_ALL_USER:
                AudiencePermission.disable(AudiencePermission.PERMISSION_ALL_ANCHOR_DISABLE_SPEAK);
                break;
            case ICreateCustomMessage.EVENT_TYPE_MUTE_USER:
                if (me) mTRTCVoiceRoom.muteLocalAudio(true);
                break;
            case ICreateCustomMessage.EVENT_TYPE_PROHIBIT_SEND_CHAT_MSG:
            case ICreateCustomMessage.EVENT_TYPE_RESUME_SEND_CHAT_MSG:
                if (bean.getUserID() != null && !bean.getUserID().equals(mSelfUserId)) return;
                if (ICreateCustomMessage.EVENT_TYPE_PROHIBIT_SEND_CHAT_MSG.equals(cmd)) {
                    AudiencePermission.enable(AudiencePermission.PERMISSION_ALL_USER_DISABLE_CHAT);
                } else {
                    AudiencePermission.disable(AudiencePermission.PERMISSION_ALL_USER_DISABLE_CHAT);
                }
                break;
            case ICreateCustomMessage.EVENT_TYPE_SET_ADMIN:
                if (!TextUtils.equals(mSelfUserId, bean.getUserID())) return;
                if (Boolean.TRUE.equals(bean.getAdmin())) AudiencePermission.enable(AudiencePermission.PERMISSION_ADMIN_STATUS);
                else AudiencePermission.disable(AudiencePermission.PERMISSION_ADMIN_STATUS);
                break;
            case ICreateCustomMessage.EVENT_VOICE_ANCHOR_REMOVE_AUDIENCE:
                LivestreamKickingPeopleBean kick = GsonUtils.fromJson(bean.getJson(), LivestreamKickingPeopleBean.class);
                if (kick != null && TextUtils.equals(mSelfUserId, kick.getRemoveUserId())) {
                    toast("you were removed from the room");
                    leaveRoom();
                }
                break;
            default:
                break;
        }
    }
}
