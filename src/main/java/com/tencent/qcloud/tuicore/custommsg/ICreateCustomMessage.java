package com.tencent.qcloud.tuicore.custommsg;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.util.Map;

/**
 * Pairs numeric types, which are the factory input, with event strings, which are passed as cmd to
 * createCustomMessage.
 */
public interface ICreateCustomMessage {

    /**
     * Add administrator
     */
    public static final int TYPE_SEND_MANAGER_ADD = 0x64;
    /**
     * Remove administrator
     */
    public static final int TYPE_SEND_MANAGER_REMOVE = 0x65;
    /**
     * Send On Request
     */
    public static final int TYPE_SEND_ON_LINE_REQUEST = 0x66;
    /**
     * Reply to an audience on-line request
     */
    public static final int  TYPE_HANDLER_AUDIENCE_ON_LINE_REQUEST = 0x67;
    /**
     *  Anchor mutes a user
     */

    public static final int TYPE_SEAT_USER_MUTE = 0x68;
    /**
     * Anchor Unmute Users
     */
    public static final int TYPE_SEAT_USER_CANCEL_MUTE = 0x69;
    /**
     * All audiences are prohibited from chatting
     */
    public static final int TYPE_ORDINARY_USER_PROHIBIT_CHAT = 0x70;
    /**
     * Recover chat for all audiences
     */
    public static final int TYPE_ORDINARY_USER_RESUME_CHAT = 0x71;

    /**
     * All users are prohibited from chatting
     */
    public static final int TYPE_ALL_USER_PROHIBIT_CHAT = 0x72;
    /**
     * Recover chat for all users
     */
    public static final int TYPE_ALL_USER_RESUME_CHAT = 0x73;

    /**
     * All seat audiences are prohibited from chatting
     */
    public static final int TYPE_SEAT_ALL_USER_MUTE = 0x74;
    /**
     * All seat audiences release prohibiting chat
     */
    public static final int TYPE_SEAT_ALL_USER_CANCEL_MUTE = 0x75;

    /**
     * Seat Anchor rewards the owner
     */
    public static final int TYPE_SEND_RED_ENVELOPE = 0x77;

    /**
     * Audience rewards the anchor
     */
    public static final int TYPE_SEND_REWARD = 0x76;

    /**
     * Anchor kicked out the audience
     */
    public static final int TYPE_VOICE_ANCHOR_REMOVE_AUDIENCE = 0x78;

    /**
     * Administrator queries the audience
     */
    public static final int TYPE_VOICE_ADMIN_QUERY_AUDIENCE = 0x79;
    /**
     * Audience reply
     */
    public static final int TYPE_VOICE_ADMIN_QUERY_AUDIENCE_RESULT = 0x80;
    /**
     * Administrator Extract Audience Speech
     */
    public static final int TYPE_VOICE_ADMIN_SEND_AUDIENCE_SPEECHES = 0x81;
    /**
     * Administrators reply to mic requests
     */
    public static final int TYPE_VOICE_ADMIN_SEND_HANDLER_AUDIENCE_APPLY = 0x82;
    /**
     * Anchor talks to audience
     */
    public static final int TYPE_VOICE_ANCHOR_TO_AUDIENCE_SEND_MSG = 0x83;


    /**
     * Set or remove administrator
     */
    public static final String EVENT_TYPE_SET_ADMIN = "onSettingAdmin";

    /**
     * application's on line
     */
    public static final String EVENT_TYPE_AUDIENCE_SEND_APPLY = "onRequestJoinAnchor";

    /**
     * Approve an application's on line
     */
    public static final String EVENT_TYPE_HANDLER_REQUEST = "onResponseJoinAnchor";

    /**
     * Anchor mutes a user
     */
    public static final String EVENT_TYPE_MUTE_USER = "onMuteJoinAnchor";

    /**
     * Anchor Unmute Users
     */
    public static final String EVENT_TYPE_CANCEL_MUTE_USER = "onMuteFalseJoinAnchor";

    /**
     * Anchor mutes all seat users
     */
    public static final String EVENT_TYPE_MUTE_ALL_USER = "onMuteAllJoinAnchor";

    /**
     * Anchor unmutes all seat users
     */
    public static final String EVENT_TYPE_CANCEL_MUTE_ALL_USER = "onMuteFalseAllJoinAnchor";

    /**
     * Anchor kicked out the seat
     */
    public static final String EVENT_TYPE_REMOVE_SEAT_USER = "onKickoutJoinAnchor";
    /**
     * The anchor kicked all the seats out
     */
    public static final String EVENT_TYPE_REMOVE_ALL_SEAT_USER = "onKickoutAllJoinAnchor";
    /**
     * Turns on join applications
     */
    public static final String EVENT_TYPE_OPEN_APPLY = "onStartJoinAnchor";
    /**
     * All audiences are prohibited from chatting
     */
    public static final String EVENT_TYPE_PROHIBIT_SEND_CHAT_MSG = "onProhibitSendChat";
    /**
     * Recover chat for all audiences
     */
    public static final String EVENT_TYPE_RESUME_SEND_CHAT_MSG = "onResumeSendChat";
    /**
     * Seat Anchor rewards the owner
     */
    public static final String EVENT_ANCHOR_SEND_RED_ENVELOPE = "onAnchorSendRedEnvelope";
    /**
     * The factory sets this for TYPE_SEND_REWARD, where the audience rewards the anchor, despite
     * the red-envelope name.
     */
    public static final String EVENT_AUDIENCE_SEND_RED_ENVELOPE = "onAudienceSendRedEnvelope";

    /**
     * Anchor kicked out the audience
     */
    public static final String EVENT_VOICE_ANCHOR_REMOVE_AUDIENCE = "onAnchorRemoveAudience";

    /**
     * Administrator queries the audience
     */
    public static final String EVENT_ADMIN_QUERY_AUDIENCE = "onAdminQueryAudience";
    /**
     * Audience reply
     */
    public static final String EVENT_ADMIN_QUERY_AUDIENCE_RESULT = "onAdminQueryAudienceResult";
    /**
     * Administrator Extract Audience Speech
     */
    public static final String EVNET_ADMIN_SEND_AUDIENCE_SPEECHES = "onSendAudienceSpeeches";
    /**
     * Administrators reply to mic requests
     */
    public static final String EVENT_ADMIN_SEND_HANDLER_AUDIENCE_APPLY = "onSendHandlerAudienceApply";
    /**
     * Anchor talks to audience
     */
    public static final String EVENT_ANCHOR_TO_AUDIENCE_SEND_MSG = "onAuthorToAudienceSendMsg";

    /**
     * Values are hex and must stay distinct because they are switch labels. 0x79 is 121 and 0x80
     * is 128, so the range 100 to 131 has gaps. TYPE_ALL_USER_PROHIBIT_CHAT and
     * TYPE_ALL_USER_RESUME_CHAT are declared but not listed.
     */
    @IntDef({
            TYPE_SEND_MANAGER_ADD,
            TYPE_SEND_MANAGER_REMOVE,
            TYPE_SEND_ON_LINE_REQUEST,
            TYPE_HANDLER_AUDIENCE_ON_LINE_REQUEST,
            TYPE_SEAT_USER_MUTE,
            TYPE_SEAT_USER_CANCEL_MUTE,
            TYPE_ORDINARY_USER_PROHIBIT_CHAT,
            TYPE_ORDINARY_USER_RESUME_CHAT,
            TYPE_SEAT_ALL_USER_MUTE,
            TYPE_SEAT_ALL_USER_CANCEL_MUTE,
            TYPE_SEND_RED_ENVELOPE,
            TYPE_SEND_REWARD,
            TYPE_VOICE_ANCHOR_REMOVE_AUDIENCE,
            TYPE_VOICE_ADMIN_QUERY_AUDIENCE,
            TYPE_VOICE_ADMIN_QUERY_AUDIENCE_RESULT,
            TYPE_VOICE_ADMIN_SEND_AUDIENCE_SPEECHES,
            TYPE_VOICE_ADMIN_SEND_HANDLER_AUDIENCE_APPLY,
            TYPE_VOICE_ANCHOR_TO_AUDIENCE_SEND_MSG
    })
    @interface CustomMessageTypeCheck {
    }

    /**
     * The onKickout events and "onStartJoinAnchor" are listed here, but the factory never assigns
     * them apart from the initial cmd. A new event constant must also be added here or lint
     * rejects it as cmd.
     */
    @StringDef({
            EVENT_TYPE_SET_ADMIN,
            EVENT_TYPE_AUDIENCE_SEND_APPLY,
            EVENT_TYPE_HANDLER_REQUEST,
            EVENT_TYPE_OPEN_APPLY,
            EVENT_TYPE_MUTE_USER,
            EVENT_TYPE_CANCEL_MUTE_USER,
            EVENT_TYPE_MUTE_ALL_USER,
            EVENT_TYPE_CANCEL_MUTE_ALL_USER,
            EVENT_TYPE_REMOVE_SEAT_USER,
            EVENT_TYPE_REMOVE_ALL_SEAT_USER,
            EVENT_TYPE_PROHIBIT_SEND_CHAT_MSG,
            EVENT_TYPE_RESUME_SEND_CHAT_MSG,
            EVENT_ANCHOR_SEND_RED_ENVELOPE,
            EVENT_VOICE_ANCHOR_REMOVE_AUDIENCE,
            EVENT_ADMIN_QUERY_AUDIENCE,
            EVENT_AUDIENCE_SEND_RED_ENVELOPE,
            EVENT_ADMIN_QUERY_AUDIENCE_RESULT,
            EVNET_ADMIN_SEND_AUDIENCE_SPEECHES,
            EVENT_ADMIN_SEND_HANDLER_AUDIENCE_APPLY,
            EVENT_ANCHOR_TO_AUDIENCE_SEND_MSG
    })
    @interface GetGustomMessageTypeCheck {
    }

    /**
     * The cmd restriction is a lint check only; any string still compiles. infoMap carries the
     * extra key-value fields for the event.
     */
    String createCustomMessage(@GetGustomMessageTypeCheck String cmd,
                               Map<String, String> infoMap);

}
