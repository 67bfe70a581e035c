// Stand-in for the TRTC voice-room scene's anchor screen (com.tencent.liteav.trtcvoiceroom.ui.room): opens the
// activity's room as its owner, takes the first seat, and ends the room on leaving (the activity's state goes to
// ended through v1/activity/edit and voiceActivityEnd is posted). "More" opens the project's
// anchor menu (AnchorOperatorDialog); while in the room the project's keep-alive sends the activity's heartbeat.
// The menu's member lists come from who is in the room; what the menu and its lists post (mute all, chat on/off,
// one user's mic / chat, managers, kick) goes to the room as the project's commands. Seat requests from the
// audience are listed under "Requests" (the project's OnLineApplyDialog); agreeing or refusing answers them.
package com.tencent.liteav.trtcvoiceroom.ui.room;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.belnolin.base.constant.HttpUrlContact;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.ui.base.MemberEntity;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.bean.RoomUserBean;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.dialog.AnchorOperatorDialog;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.dialog.OnLineApplyDialog;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.phoupwindow.ConfirmTipPhoupWindow;
import com.tencent.liteav.trtcvoiceroom.ui.utils.AudiencePermission;
import com.tencent.liteav.trtcvoiceroom.ui.utils.VoiceRoomBaseUtil;
import com.tencent.liteav.trtcvoiceroom.ui.widget.msg.AudienceEntity;
import com.tencent.qcloud.tuicore.custommsg.ICreateCustomMessage;
import com.tencent.qcloud.tuicore.custommsg.bean.CustomBaseBean;
import com.tencent.qcloud.tuicore.viewmodel.TUIBaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import io.reactivex.disposables.Disposable;

public class VoiceRoomAnchorActivity extends VoiceRoomBaseActivity {
    private static final String KICK_CONFIRMED = "EVENTBUS_VOICE_ANCHOR_REMOVE_AUDIENCE";
    private Disposable mKeepAlive;
    private AnchorOperatorDialog mMenu;
    /** Open seat requests, for the project's OnLineApplyDialog. */
    private final List<RoomUserBean> mApplyList = new ArrayList<>();
    private final Set<String> mAdmins = new HashSet<>();
    private RoomUserBean mKicking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiveEventBus.get("GET_MEMBER_LIST", Integer.class).observe(this, which -> {
            if (mMenu == null) return;
            if (which == 1) mMenu.showManageList(members());
            else mMenu.showMemberList(members());
        });
        LiveEventBus.get("EVENTBUS_ANCHOR_DISABLE_SPEAK").observe(this, o -> toAll(true,
                AudiencePermission.PERMISSION_ALL_ANCHOR_DISABLE_SPEAK, ICreateCustomMessage.TYPE_SEAT_ALL_USER_MUTE));
        LiveEventBus.get("EVENTBUS_ANCHOR_ENABLE_SPEAK").observe(this, o -> toAll(false,
                AudiencePermission.PERMISSION_ALL_ANCHOR_DISABLE_SPEAK, ICreateCustomMessage.TYPE_SEAT_ALL_USER_CANCEL_MUTE));
        LiveEventBus.get("EVENTBUS_ANCHOR_ALL_USER_CHAT_DISABLE").observe(this, o -> toAll(true,
                AudiencePermission.PERMISSION_ALL_USER_DISABLE_CHAT, ICreateCustomMessage.TYPE_ORDINARY_USER_PROHIBIT_CHAT));
        LiveEventBus.get("EVENTBUS_ANCHOR_ALL_USER_CHAT_ENABLE").observe(this, o -> toAll(false,
                AudiencePermission.PERMISSION_ALL_USER_DISABLE_CHAT, ICreateCustomMessage.TYPE_ORDINARY_USER_RESUME_CHAT));
        LiveEventBus.get("ANCHOR_VOICE_DISABLE", RoomUserBean.class).observe(this, u -> mute(u, ICreateCustomMessage.TYPE_SEAT_USER_MUTE));
        LiveEventBus.get("ANCHOR_VOICE_ENABLE", RoomUserBean.class).observe(this, u -> mute(u, ICreateCustomMessage.TYPE_SEAT_USER_CANCEL_MUTE));
        LiveEventBus.get("ANCHOR_CHAT_DISABLE", RoomUserBean.class).observe(this, u -> mute(u, ICreateCustomMessage.TYPE_ORDINARY_USER_PROHIBIT_CHAT));
        LiveEventBus.get("ANCHOR_CHAT_ENABLE", RoomUserBean.class).observe(this, u -> mute(u, ICreateCustomMessage.TYPE_ORDINARY_USER_RESUME_CHAT));
        LiveEventBus.get("ON_LINE_APPLY_AGREE", RoomUserBean.class).observe(this, u -> answer(u, true));
        LiveEventBus.get("ON_LINE_APPLY_REFUSE", RoomUserBean.class).observe(this, u -> answer(u, false));
        LiveEventBus.get("AUDIENCE_TO_ADMIN", RoomUserBean.class).observe(this, u -> manager(u, true));
        LiveEventBus.get("ADMIN_TO_AUDIENCE", RoomUserBean.class).observe(this, u -> manager(u, false));
        LiveEventBus.get("VOICE_ANCHOR_REMOVE_AUDIENCE_SHOW_DIALOG", RoomUserBean.class).observe(this, u -> {
            mKicking = u;
            ConfirmTipPhoupWindow confirm = new ConfirmTipPhoupWindow(this, "Remove " + u.getUserName() + " from the room?");
            confirm.setEventBusKey(KICK_CONFIRMED);
            confirm.showPopupWindow();
        });
        LiveEventBus.get(KICK_CONFIRMED).observe(this, o -> kick());
    }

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
    protected void addRoleButtons(LinearLayout actions) {
        actions.addView(button("Requests", v -> new OnLineApplyDialog(this, mApplyList).show()));
    }

    @Override
    protected void onMoreButton() {
        RoomUserBean self = new RoomUserBean(mSelfUserId, mSelfUserName, mSelfAvatar, 0, 1, 0);
        mMenu = new AnchorOperatorDialog(this, self, mTRTCVoiceRoom.isLocalAudioMuted());
        mMenu.show();
    }

    @Override
    protected void leaveRoom() {
        if (!mInRoom) {
            finish();
            return;
        }
        mInRoom = false;
        // the anchor's leaving ends the activity: its state goes to ended (4) where the item handlers set live (3);
        // the lists waiting for voiceActivityEnd then open its info screen and reload
        Map<String, Object> params = new TreeMap<>();
        params.put("activityId", mActivityId);
        params.put("deviceType", "android");
        params.put("state", 4);
        params.put("account", mActivityInfo.getAddress());
        mViewModel.postRequest(HttpUrlContact.URL_ACTIVITY_EDIT_STATUS, params, "", "1").observe(this, result -> {
            if (result.isStatus()) LiveEventBus.get("voiceActivityEnd").post(4);
            // onRoomDestroy closes the screen
            mTRTCVoiceRoom.destroyRoom(this::report);
        });
    }

    /** A seat request from the audience (the project's onRequestJoinAnchor) waits under "Requests". */
    @Override
    public void onRecvRoomCustomMsg(String cmd, String message, TRTCVoiceRoomDef.UserInfo userInfo) {
        super.onRecvRoomCustomMsg(cmd, message, userInfo);
        CustomBaseBean bean = command(message);
        if (!ICreateCustomMessage.EVENT_TYPE_AUDIENCE_SEND_APPLY.equals(cmd) || bean == null || bean.getUserInfo() == null) return;
        String position = bean.getUserInfo().getPosition();
        RoomUserBean user = new RoomUserBean(bean.getUserInfo().getUserID(), bean.getUserInfo().getNick(),
                bean.getUserInfo().getAvatar(), 0, 0, position == null ? 1 : Integer.parseInt(position));
        mApplyList.removeIf(u -> u.getUserId().equals(user.getUserId()));
        mApplyList.add(user);
    }

    /** Everyone in the room but the anchor, for the menu's member and manager lists. */
    private List<MemberEntity> members() {
        List<TRTCVoiceRoomDef.SeatInfo> seats = mTRTCVoiceRoom.getSeatList();
        List<MemberEntity> list = new ArrayList<>();
        for (AudienceEntity a : mAudienceList) {
            MemberEntity m = new MemberEntity();
            m.userId = a.userId;
            m.userName = a.userName == null ? a.userId : a.userName;
            m.userAvatar = a.userAvatar;
            m.isAdmin = mAdmins.contains(a.userId) ? 1 : 0;
            m.enableChat = AudiencePermission.isAllow(AudiencePermission.PERMISSION_ALL_USER_DISABLE_CHAT) ? 1 : 0;
            m.enableVoice = AudiencePermission.isAllow(AudiencePermission.PERMISSION_ALL_ANCHOR_DISABLE_SPEAK) ? 1 : 0;
            for (int i = 0; i < seats.size(); i++) {
                if (a.userId.equals(seats.get(i).userId)) {
                    m.type = MemberEntity.TYPE_IN_SEAT;
                    m.position = i;
                }
            }
            list.add(m);
        }
        return list;
    }

    /** Mute all / chat stop for the room (or their undoing): the room's flag and the command to everyone. */
    private void toAll(boolean on, int permission, int type) {
        if (on) AudiencePermission.enable(permission);
        else AudiencePermission.disable(permission);
        Map<String, String> extras = new HashMap<>();
        extras.put("mute", on ? "0" : "1");
        sendCommand(type, mSelfUserId, mSelfUserName, mSelfAvatar, extras);
        if (mMenu == null) return;
        if (permission == AudiencePermission.PERMISSION_ALL_ANCHOR_DISABLE_SPEAK) mMenu.setAllOnLineUserVoiceStatus(on ? 1 : 0);
        else mMenu.setAllOrdinaryUserStatus(on ? 1 : 0);
    }

    /** One member's microphone or chat, from the member list. */
    private void mute(RoomUserBean user, int type) {
        Map<String, String> extras = new HashMap<>();
        extras.put("mute", type == ICreateCustomMessage.TYPE_SEAT_USER_MUTE ? "0" : "1");
        extras.put("userID", user.getUserId());
        sendCommand(type, user.getUserId(), user.getUserName(), user.getAdavter(), extras);
    }

    /** Answers a seat request (isAgree "0" agrees) and drops it from the list. */
    private void answer(RoomUserBean user, boolean agree) {
        Map<String, String> extras = new HashMap<>();
        extras.put("position", String.valueOf(user.getPosition()));
        extras.put("isAgree", agree ? "0" : "1");
        sendCommand(ICreateCustomMessage.TYPE_HANDLER_AUDIENCE_ON_LINE_REQUEST, user.getUserId(), user.getUserName(),
                user.getAdavter(), extras);
        mApplyList.removeIf(u -> u.getUserId().equals(user.getUserId()));
    }

    private void manager(RoomUserBean user, boolean add) {
        if (add) mAdmins.add(user.getUserId());
        else mAdmins.remove(user.getUserId());
        Map<String, String> extras = new HashMap<>();
        extras.put("audienceId", user.getUserId());
        sendCommand(add ? ICreateCustomMessage.TYPE_SEND_MANAGER_ADD : ICreateCustomMessage.TYPE_SEND_MANAGER_REMOVE,
                mSelfUserId, mSelfUserName, mSelfAvatar, extras);
        if (mMenu != null) mMenu.refreshManageList(user);
    }

    private void kick() {
        RoomUserBean user = mKicking;
        mKicking = null;
        if (user == null) return;
        Map<String, String> extras = new HashMap<>();
        extras.put("removeUserId", user.getUserId());
        sendCommand(ICreateCustomMessage.TYPE_VOICE_ANCHOR_REMOVE_AUDIENCE, mSelfUserId, mSelfUserName, mSelfAvatar, extras);
        mAudienceList.removeIf(a -> a.userId.equals(user.getUserId()));
        if (mMenu != null) mMenu.removeOnLineUser(user);
    }
}
