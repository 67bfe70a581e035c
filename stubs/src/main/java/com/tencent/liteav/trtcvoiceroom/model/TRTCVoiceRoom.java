// Stand-in for the TRTC voice-room scene (com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom): the room is an
// IM group of the IM stand-in (group id = room id); seats live in the group's attributes, chat and room
// signals travel as group messages. Audio is not captured or played: the microphone is only a flag.
package com.tencent.liteav.trtcvoiceroom.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TRTCVoiceRoom {
    public static final int ERR_NOT_IN_ROOM = -1;
    public static final int ERR_SEAT_TAKEN = -2;
    public static final int ERR_BAD_SEAT = -3;
    public static final int ERR_ROOM_IN_USE = -4;
    public static final int ERR_ROOM_CLOSED = -5;

    /** Marks the custom group messages that belong to a voice room (others are left alone). */
    private static final String KEY_ROOM = "voiceRoom";
    private static final String SIGNAL_ENTER = "_enter";
    private static final String SIGNAL_EXIT = "_exit";
    private static final String SIGNAL_SEATS = "_seats";
    private static final String SIGNAL_DESTROY = "_destroy";
    private static final String SIGNAL_MIC = "_mic";
    private static final String ATTR_ROOM = "roomInfo";
    private static final String ATTR_SEAT = "seat";
    private static final String ATTR_CLOSED = "closed";
    private static final int DEFAULT_SEATS = 8;

    private static TRTCVoiceRoom instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private TRTCVoiceRoomDelegate delegate;
    private String selfId;
    private String selfName;
    private String selfAvatar;
    private String roomId;
    private boolean owner;
    private boolean micMuted;
    private final TRTCVoiceRoomDef.RoomInfo roomInfo = new TRTCVoiceRoomDef.RoomInfo();
    private final List<TRTCVoiceRoomDef.SeatInfo> seats = new ArrayList<>();

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            onGroupMessage(msg);
        }
    };

    public static synchronized TRTCVoiceRoom sharedInstance(Context context) {
        if (instance == null) instance = new TRTCVoiceRoom();
        return instance;
    }

    private TRTCVoiceRoom() {
    }

    public void setDelegate(TRTCVoiceRoomDelegate delegate) {
        this.delegate = delegate;
    }

    /** Logs userId into the IM service the rooms travel on. */
    public void login(int sdkAppId, String userId, String userSig, TRTCVoiceRoomCallback.ActionCallback callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        if (userId != null && userId.equals(im.getLoginUser())) {
            selfId = userId;
            V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
            reply(callback, 0, "success");
            return;
        }
        im.initSDK(null, sdkAppId);
        im.login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                selfId = userId;
                V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
                reply(callback, 0, "success");
            }

            @Override
            public void onError(int code, String desc) {
                reply(callback, code, desc);
            }
        });
    }

    /** Leaves the current room and stops listening; the IM login itself belongs to TUILogin. */
    public void logout(TRTCVoiceRoomCallback.ActionCallback callback) {
        if (roomId != null) exitRoom(null);
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        selfId = null;
        reply(callback, 0, "logout success");
    }

    /** Name and avatar the room shows for the logged-in user. */
    public void setSelfProfile(String userName, String avatarURL, TRTCVoiceRoomCallback.ActionCallback callback) {
        // Name and avatar are only kept in this object, so the room shows them only to signal
        // receivers, through the userName and userAvatar fields of the custom messages sent by
        // sendCustom. The public class also writes them to the logged-in user's IM profile.
        selfName = userName;
        selfAvatar = avatarURL;
        reply(callback, 0, "success");
    }

    /** Creates room roomId owned by the logged-in user, or opens it again if this user owns it already. */
    public void createRoom(int roomId, TRTCVoiceRoomDef.RoomParam param, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (selfId == null) {
            reply(callback, ERR_NOT_IN_ROOM, "not logged in");
            return;
        }
        String groupId = String.valueOf(roomId);
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupID(groupId);
        info.setGroupType("AVChatRoom");
        info.setGroupName(param == null ? groupId : param.roomName);
        info.setFaceUrl(param == null ? null : param.coverUrl);
        info.setGroupAddOpt(V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY);
        V2TIMManager.getGroupManager().createGroup(info, null, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String id) {
                open(roomId, param, callback);
            }

            @Override
            public void onError(int code, String desc) {
                reopen(roomId, param, callback);
            }
        });
    }

    /** The room's group exists already: only the owner it names may open it again. */
    private void reopen(int roomId, TRTCVoiceRoomDef.RoomParam param, TRTCVoiceRoomCallback.ActionCallback callback) {
        String groupId = String.valueOf(roomId);
        V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                check();
            }

            @Override
            public void onError(int code, String desc) {
                if (code == 10013) check();
                else reply(callback, code, desc);
            }

            private void check() {
                V2TIMManager.getGroupManager().getGroupAttributes(groupId, null, new V2TIMValueCallback<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> attrs) {
                        TRTCVoiceRoomDef.RoomInfo known = new TRTCVoiceRoomDef.RoomInfo();
                        roomFromJson(attrs.get(ATTR_ROOM), known);
                        if (known.ownerId == null || selfId.equals(known.ownerId)) open(roomId, param, callback);
                        else reply(callback, ERR_ROOM_IN_USE, "room id is used by another owner");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        reply(callback, code, desc);
                    }
                });
            }
        });
    }

    /** Sets the room up afresh (free seats, room info) with the logged-in user as owner, and enters it. */
    private void open(int roomId, TRTCVoiceRoomDef.RoomParam param, TRTCVoiceRoomCallback.ActionCallback callback) {
        String groupId = String.valueOf(roomId);
        int count = param == null || param.seatCount <= 0 ? DEFAULT_SEATS : param.seatCount;
        seats.clear();
        for (int i = 0; i < count; i++) seats.add(new TRTCVoiceRoomDef.SeatInfo());
        roomInfo.roomId = roomId;
        roomInfo.roomName = param == null ? groupId : param.roomName;
        roomInfo.coverUrl = param == null ? null : param.coverUrl;
        roomInfo.ownerId = selfId;
        roomInfo.ownerName = selfName;
        roomInfo.needRequest = param != null && param.needRequest;
        roomInfo.memberCount = 1;
        Map<String, String> attrs = seatAttributes();
        attrs.put(ATTR_ROOM, roomToJson(roomInfo).toString());
        V2TIMManager.getGroupManager().initGroupAttributes(groupId, attrs, null);
        joined(groupId, true, callback);
    }

    /** Enters room roomId as a member; the seats and room info are read from the room. */
    public void enterRoom(int roomId, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (selfId == null) {
            reply(callback, ERR_NOT_IN_ROOM, "not logged in");
            return;
        }
        String groupId = String.valueOf(roomId);
        V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                load(groupId, callback);
            }

            @Override
            public void onError(int code, String desc) {
                // already a member (e.g. the owner coming back) is fine; a missing room is not
                if (code == 10013) load(groupId, callback);
                else reply(callback, code, desc);
            }
        });
    }

    private void load(String groupId, TRTCVoiceRoomCallback.ActionCallback callback) {
        V2TIMManager.getGroupManager().getGroupAttributes(groupId, null, new V2TIMValueCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> attrs) {
                if ("1".equals(attrs.get(ATTR_CLOSED))) {
                    reply(callback, ERR_ROOM_CLOSED, "the room has ended");
                    return;
                }
                seats.clear();
                for (int i = 0; attrs.containsKey(ATTR_SEAT + i); i++) seats.add(seatFromJson(attrs.get(ATTR_SEAT + i)));
                roomFromJson(attrs.get(ATTR_ROOM), roomInfo);
                joined(groupId, selfId.equals(roomInfo.ownerId), callback);
            }

            @Override
            public void onError(int code, String desc) {
                reply(callback, code, desc);
            }
        });
    }

    private void joined(String groupId, boolean isOwner, TRTCVoiceRoomCallback.ActionCallback callback) {
        roomId = groupId;
        owner = isOwner;
        signal(SIGNAL_ENTER, null);
        reply(callback, 0, "enter room success");
        TRTCVoiceRoomDelegate d = delegate;
        if (d != null) {
            d.onRoomInfoChange(roomInfo);
            d.onSeatListChange(copySeats());
        }
    }

    /** Leaves the room (and its seat). */
    public void exitRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        if (roomId == null) {
            reply(callback, ERR_NOT_IN_ROOM, "not in a room");
            return;
        }
        int seat = seatOf(selfId);
        if (seat >= 0) {
            seats.set(seat, new TRTCVoiceRoomDef.SeatInfo());
            saveSeats();
        }
        signal(SIGNAL_EXIT, null);
        roomId = null;
        owner = false;
        // out of the room its seats are no longer known: none shows as taken until a room is entered again
        for (int i = 0; i < seats.size(); i++) seats.set(i, new TRTCVoiceRoomDef.SeatInfo());
        reply(callback, 0, "exit room success");
    }

    /** The owner ends the room: members are told, the seats are cleared and the owner leaves. */
    public void destroyRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        if (roomId == null || !owner) {
            reply(callback, ERR_NOT_IN_ROOM, "only the owner can destroy the room");
            return;
        }
        String destroyed = roomId;
        for (int i = 0; i < seats.size(); i++) seats.set(i, new TRTCVoiceRoomDef.SeatInfo());
        Map<String, String> attrs = seatAttributes();
        attrs.put(ATTR_CLOSED, "1");
        V2TIMManager.getGroupManager().setGroupAttributes(roomId, attrs, null);
        signal(SIGNAL_DESTROY, null);
        roomId = null;
        owner = false;
        reply(callback, 0, "destroy success");
        TRTCVoiceRoomDelegate d = delegate;
        if (d != null) d.onRoomDestroy(destroyed);
    }

    /** Takes seat index (leaving the seat held before, if any). */
    public void enterSeat(int index, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (roomId == null) {
            reply(callback, ERR_NOT_IN_ROOM, "not in a room");
            return;
        }
        if (index < 0 || index >= seats.size()) {
            reply(callback, ERR_BAD_SEAT, "no such seat");
            return;
        }
        TRTCVoiceRoomDef.SeatInfo seat = seats.get(index);
        if (seat.status != TRTCVoiceRoomDef.SEAT_STATUS_UNUSED) {
            reply(callback, ERR_SEAT_TAKEN, "seat is taken or closed");
            return;
        }
        int old = seatOf(selfId);
        if (old >= 0) seats.set(old, new TRTCVoiceRoomDef.SeatInfo());
        seat.status = TRTCVoiceRoomDef.SEAT_STATUS_USED;
        seat.userId = selfId;
        seat.mute = micMuted;
        saveSeats();
        reply(callback, 0, "enter seat success");
        TRTCVoiceRoomDelegate d = delegate;
        if (d != null) {
            if (old >= 0) d.onAnchorLeaveSeat(old, self());
            d.onAnchorEnterSeat(index, self());
            d.onSeatListChange(copySeats());
        }
    }

    /** Leaves the seat the logged-in user holds. */
    public void leaveSeat(TRTCVoiceRoomCallback.ActionCallback callback) {
        int index = seatOf(selfId);
        if (roomId == null || index < 0) {
            reply(callback, ERR_BAD_SEAT, "not on a seat");
            return;
        }
        seats.set(index, new TRTCVoiceRoomDef.SeatInfo());
        saveSeats();
        reply(callback, 0, "leave seat success");
        TRTCVoiceRoomDelegate d = delegate;
        if (d != null) {
            d.onAnchorLeaveSeat(index, self());
            d.onSeatListChange(copySeats());
        }
    }

    /** Turns the (stand-in) microphone off or on; the seat shows the state to the room. */
    public void muteLocalAudio(boolean mute) {
        micMuted = mute;
        int index = seatOf(selfId);
        if (index >= 0) {
            seats.get(index).mute = mute;
            saveSeats();
        }
        if (roomId != null) signal(SIGNAL_MIC, String.valueOf(mute));
        TRTCVoiceRoomDelegate d = delegate;
        if (d != null) d.onUserMicrophoneMute(selfId, mute);
    }

    public boolean isLocalAudioMuted() {
        return micMuted;
    }

    public void sendRoomTextMsg(String message, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (roomId == null) {
            reply(callback, ERR_NOT_IN_ROOM, "not in a room");
            return;
        }
        V2TIMMessage msg = V2TIMManager.getMessageManager().createTextMessage(message);
        V2TIMManager.getMessageManager().sendMessage(msg, null, roomId, sendResult(callback));
    }

    /** Sends a custom command with its payload to everyone in the room. */
    public void sendRoomCustomMsg(String cmd, String message, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (roomId == null) {
            reply(callback, ERR_NOT_IN_ROOM, "not in a room");
            return;
        }
        sendCustom(cmd, message, callback);
    }

    public List<TRTCVoiceRoomDef.SeatInfo> getSeatList() {
        return copySeats();
    }

    public TRTCVoiceRoomDef.RoomInfo getRoomInfo() {
        return roomInfo;
    }

    private void signal(String cmd, String message) {
        sendCustom(cmd, message, null);
    }

    private void sendCustom(String cmd, String message, TRTCVoiceRoomCallback.ActionCallback callback) {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_ROOM, roomId);
            json.put("cmd", cmd);
            json.put("message", message == null ? "" : message);
            if (selfName != null) json.put("userName", selfName);
            if (selfAvatar != null) json.put("userAvatar", selfAvatar);
        } catch (JSONException ignored) {
            // values are plain strings
        }
        V2TIMMessage msg = V2TIMManager.getMessageManager()
                .createCustomMessage(json.toString().getBytes(StandardCharsets.UTF_8));
        V2TIMManager.getMessageManager().sendMessage(msg, null, roomId, sendResult(callback));
    }

    private V2TIMValueCallback<V2TIMMessage> sendResult(TRTCVoiceRoomCallback.ActionCallback callback) {
        return new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage m) {
                reply(callback, 0, "send success");
            }

            @Override
            public void onError(int code, String desc) {
                reply(callback, code, desc);
            }
        };
    }

    private void onGroupMessage(V2TIMMessage msg) {
        TRTCVoiceRoomDelegate d = delegate;
        if (roomId == null || msg == null || !roomId.equals(msg.getGroupID()) || d == null) return;
        TRTCVoiceRoomDef.UserInfo user = new TRTCVoiceRoomDef.UserInfo();
        user.userId = msg.getSender();
        user.userName = msg.getNickName();
        user.userAvatar = msg.getFaceUrl();
        if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            d.onRecvRoomTextMsg(msg.getTextElem().getText(), user);
            return;
        }
        if (msg.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return;
        JSONObject json;
        try {
            json = new JSONObject(new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return;
        }
        if (!json.has(KEY_ROOM)) return;
        if (TextUtils.isEmpty(user.userName)) user.userName = json.optString("userName", user.userId);
        if (TextUtils.isEmpty(user.userAvatar)) user.userAvatar = json.optString("userAvatar", null);
        String cmd = json.optString("cmd");
        String message = json.optString("message");
        switch (cmd) {
            case SIGNAL_ENTER:
                roomInfo.memberCount++;
                d.onAudienceEnter(user);
                break;
            case SIGNAL_EXIT:
                roomInfo.memberCount = Math.max(1, roomInfo.memberCount - 1);
                d.onAudienceExit(user);
                reloadSeats();
                break;
            case SIGNAL_SEATS:
                reloadSeats();
                break;
            case SIGNAL_MIC:
                d.onUserMicrophoneMute(user.userId, Boolean.parseBoolean(message));
                reloadSeats();
                break;
            case SIGNAL_DESTROY:
                String destroyed = roomId;
                roomId = null;
                d.onRoomDestroy(destroyed);
                break;
            default:
                d.onRecvRoomCustomMsg(cmd, message, user);
        }
    }

    /** Reads the seats again after another member changed them and reports the differences. */
    private void reloadSeats() {
        String groupId = roomId;
        if (groupId == null) return;
        V2TIMManager.getGroupManager().getGroupAttributes(groupId, null, new V2TIMValueCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> attrs) {
                TRTCVoiceRoomDelegate d = delegate;
                for (int i = 0; i < seats.size() && attrs.containsKey(ATTR_SEAT + i); i++) {
                    TRTCVoiceRoomDef.SeatInfo was = seats.get(i);
                    TRTCVoiceRoomDef.SeatInfo now = seatFromJson(attrs.get(ATTR_SEAT + i));
                    seats.set(i, now);
                    if (d == null) continue;
                    if (was.userId != null && !was.userId.equals(now.userId)) d.onAnchorLeaveSeat(i, user(was.userId));
                    if (now.userId != null && !now.userId.equals(was.userId)) d.onAnchorEnterSeat(i, user(now.userId));
                    if (was.mute != now.mute) d.onSeatMute(i, now.mute);
                }
                if (d != null) d.onSeatListChange(copySeats());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private void saveSeats() {
        if (roomId == null) return;
        V2TIMManager.getGroupManager().setGroupAttributes(roomId, seatAttributes(), null);
        signal(SIGNAL_SEATS, null);
    }

    private Map<String, String> seatAttributes() {
        Map<String, String> attrs = new HashMap<>();
        for (int i = 0; i < seats.size(); i++) {
            TRTCVoiceRoomDef.SeatInfo s = seats.get(i);
            JSONObject json = new JSONObject();
            try {
                json.put("status", s.status);
                json.put("mute", s.mute);
                if (s.userId != null) json.put("userId", s.userId);
            } catch (JSONException ignored) {
                // plain values
            }
            attrs.put(ATTR_SEAT + i, json.toString());
        }
        return attrs;
    }

    private static TRTCVoiceRoomDef.SeatInfo seatFromJson(String text) {
        TRTCVoiceRoomDef.SeatInfo s = new TRTCVoiceRoomDef.SeatInfo();
        try {
            JSONObject json = new JSONObject(text);
            s.status = json.optInt("status");
            s.mute = json.optBoolean("mute");
            s.userId = json.has("userId") ? json.optString("userId") : null;
        } catch (JSONException | NullPointerException ignored) {
            // an unreadable seat counts as free
        }
        return s;
    }

    private static JSONObject roomToJson(TRTCVoiceRoomDef.RoomInfo r) {
        JSONObject json = new JSONObject();
        try {
            json.put("roomId", r.roomId);
            json.put("roomName", r.roomName);
            json.put("coverUrl", r.coverUrl);
            json.put("ownerId", r.ownerId);
            json.put("ownerName", r.ownerName);
            json.put("needRequest", r.needRequest);
        } catch (JSONException ignored) {
            // plain values
        }
        return json;
    }

    private static void roomFromJson(String text, TRTCVoiceRoomDef.RoomInfo r) {
        if (text == null) return;
        try {
            JSONObject json = new JSONObject(text);
            r.roomId = json.optInt("roomId");
            r.roomName = json.optString("roomName", null);
            r.coverUrl = json.optString("coverUrl", null);
            r.ownerId = json.optString("ownerId", null);
            r.ownerName = json.optString("ownerName", null);
            r.needRequest = json.optBoolean("needRequest");
        } catch (JSONException ignored) {
            // keep what is known
        }
    }

    private int seatOf(String userId) {
        if (userId == null) return -1;
        for (int i = 0; i < seats.size(); i++) {
            if (userId.equals(seats.get(i).userId)) return i;
        }
        return -1;
    }

    private List<TRTCVoiceRoomDef.SeatInfo> copySeats() {
        List<TRTCVoiceRoomDef.SeatInfo> list = new ArrayList<>();
        for (TRTCVoiceRoomDef.SeatInfo s : seats) {
            TRTCVoiceRoomDef.SeatInfo c = new TRTCVoiceRoomDef.SeatInfo();
            c.status = s.status;
            c.mute = s.mute;
            c.userId = s.userId;
            list.add(c);
        }
        return list;
    }

    private TRTCVoiceRoomDef.UserInfo self() {
        TRTCVoiceRoomDef.UserInfo u = user(selfId);
        u.userName = selfName;
        u.userAvatar = selfAvatar;
        return u;
    }

    private static TRTCVoiceRoomDef.UserInfo user(String userId) {
        TRTCVoiceRoomDef.UserInfo u = new TRTCVoiceRoomDef.UserInfo();
        u.userId = userId;
        return u;
    }

    private void reply(TRTCVoiceRoomCallback.ActionCallback callback, int code, String msg) {
        if (callback != null) main.post(() -> callback.onCallback(code, msg));
    }
}
