/*
 * Maps a numeric message type from ICreateCustomMessage to a new message builder and records the
 * matching event string in cmd. One shared instance is made on first use. Each call to
 * getSendCustomMessage overwrites cmd, so a caller reads getCmd right after that call to pair the
 * builder with its event. Several types share a builder class and differ only in cmd or a boolean
 * flag.
 */
package com.tencent.qcloud.tuicore.custommsg;

import com.tencent.qcloud.tuicore.custommsg.bean.CustomUserBean;
import com.tencent.qcloud.tuicore.custommsg.impl.ApplyAnchorCustomMsg;
import com.tencent.qcloud.tuicore.custommsg.impl.CreateOrdinaryCustomMsg;
import com.tencent.qcloud.tuicore.custommsg.impl.LivestreamKickingPeopleMsg;
import com.tencent.qcloud.tuicore.custommsg.impl.MuteCustomMsg;
import com.tencent.qcloud.tuicore.custommsg.impl.SendRedEnvelopeCustomMsg;
import com.tencent.qcloud.tuicore.custommsg.impl.SetManagerCustomMsg;

public class GetSendCustomMessage {
    /**
     * Null until the first getInstance call, then kept and handed to every caller.
     */
    private static GetSendCustomMessage sendCustomMessageFactory;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static GetSendCustomMessage getInstance() {
        if(sendCustomMessageFactory == null) {
            sendCustomMessageFactory = new GetSendCustomMessage();
        }
        return sendCustomMessageFactory;
    }

    private GetSendCustomMessage() {}

    /**
     * Event name for the last built message. It starts as onStartJoinAnchor and keeps its old
     * value when an unknown type reaches the default branch.
     */
    private String cmd="onStartJoinAnchor";
    /**
     * Builds a fresh message object on each call. Cases that read userInfo's getters or pass it on
     * need it non-null, while the CreateOrdinaryCustomMsg cases never read it. A type with no
     * case, such as TYPE_ALL_USER_PROHIBIT_CHAT (0x72), returns null.
     */
    public ICreateCustomMessage getSendCustomMessage(int type,CustomUserBean userInfo){
        ICreateCustomMessage message;
        switch (type) {
            case ICreateCustomMessage.TYPE_SEND_MANAGER_ADD:
                // The final boolean is true for adding an administrator and false for removing
                // one, and both report onSettingAdmin.
                message = new SetManagerCustomMsg(userInfo.getUserID(), userInfo.getNick(), userInfo.getAvatar(), true);
                cmd="onSettingAdmin";
                return message;
            case ICreateCustomMessage.TYPE_SEND_MANAGER_REMOVE:
                message = new SetManagerCustomMsg(userInfo.getUserID(), userInfo.getNick(), userInfo.getAvatar(), false);
                cmd="onSettingAdmin";
                return message;
            case ICreateCustomMessage.TYPE_SEND_ON_LINE_REQUEST:
                // false marks an audience request, and the reply case below passes true with the
                // same user fields.
                message = new ApplyAnchorCustomMsg(userInfo.getUserID(), userInfo.getNick(), userInfo.getAvatar(), false);
                cmd="onRequestJoinAnchor";
                return message;
            case ICreateCustomMessage.TYPE_HANDLER_AUDIENCE_ON_LINE_REQUEST:
                message = new ApplyAnchorCustomMsg(userInfo.getUserID(), userInfo.getNick(), userInfo.getAvatar(), true);
                cmd="onResponseJoinAnchor";
                return message;
            case ICreateCustomMessage.TYPE_SEAT_USER_MUTE:
                // Mute and unmute build the same kind of message, and only cmd tells them apart.
                message = new MuteCustomMsg(userInfo.getUserID(), userInfo.getNick(), userInfo.getAvatar());
                cmd="onMuteJoinAnchor";
                return message;
            case ICreateCustomMessage.TYPE_SEAT_USER_CANCEL_MUTE:
                message = new MuteCustomMsg(userInfo.getUserID(), userInfo.getNick(), userInfo.getAvatar());
                cmd="onMuteFalseJoinAnchor";
                return message;
            case ICreateCustomMessage.TYPE_ORDINARY_USER_PROHIBIT_CHAT:
                // These four room-wide cases carry no user data, so only cmd differs between them.
                message = new CreateOrdinaryCustomMsg();
                cmd="onProhibitSendChat";
                return message;
            case ICreateCustomMessage.TYPE_ORDINARY_USER_RESUME_CHAT:
                message = new CreateOrdinaryCustomMsg();
                cmd="onResumeSendChat";
                return message;
            case ICreateCustomMessage.TYPE_SEAT_ALL_USER_MUTE:
                message = new CreateOrdinaryCustomMsg();
                cmd="onMuteAllJoinAnchor";
                return message;
            case ICreateCustomMessage.TYPE_SEAT_ALL_USER_CANCEL_MUTE:
                message = new CreateOrdinaryCustomMsg();
                cmd="onMuteFalseAllJoinAnchor";
                return message;
            case ICreateCustomMessage.TYPE_SEND_RED_ENVELOPE:
                // The whole userInfo goes into the message, and the anchor red envelope and the
                // audience reward differ only by cmd.
                message = new SendRedEnvelopeCustomMsg(userInfo);
                cmd="onAnchorSendRedEnvelope";
                return message;
            case ICreateCustomMessage.TYPE_SEND_REWARD:
                message = new SendRedEnvelopeCustomMsg(userInfo);
                cmd="onAudienceSendRedEnvelope";
                return message;
            case ICreateCustomMessage.TYPE_VOICE_ANCHOR_REMOVE_AUDIENCE:
                message = new LivestreamKickingPeopleMsg();
                cmd="onAnchorRemoveAudience";
                return message;
            case ICreateCustomMessage.TYPE_VOICE_ADMIN_QUERY_AUDIENCE:
                cmd="onAdminQueryAudience";
                return new CreateOrdinaryCustomMsg(true);
            case ICreateCustomMessage.TYPE_VOICE_ADMIN_QUERY_AUDIENCE_RESULT:
                cmd="onAdminQueryAudienceResult";
                return new CreateOrdinaryCustomMsg(true);
            case ICreateCustomMessage.TYPE_VOICE_ADMIN_SEND_AUDIENCE_SPEECHES:
                cmd="onSendAudienceSpeeches";
                return new CreateOrdinaryCustomMsg(true);
            case ICreateCustomMessage.TYPE_VOICE_ADMIN_SEND_HANDLER_AUDIENCE_APPLY:
                cmd="onSendHandlerAudienceApply";
                return new CreateOrdinaryCustomMsg(true);
            case ICreateCustomMessage.TYPE_VOICE_ANCHOR_TO_AUDIENCE_SEND_MSG:
                cmd="onAuthorToAudienceSendMsg";
                return new CreateOrdinaryCustomMsg(true);
            default:
                return null;
        }
    }

    /**
     * Returns the event from the most recent getSendCustomMessage call on the shared instance, so
     * a second build before reading replaces it.
     */
    public String getCmd() {
        return cmd;
    }
}
