/*
 * Command identifiers shared by the voice room: integer codes for admin and anchor handling of
 * audience requests, and string commands for seat actions.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room;

public class TCConstants {
    public static final int CMD_ADMIN_INVITE_AUDIENCE_SPEECHES = 1;//管理员邀请某人上台
    public static final int CMD_ADMIN_HANDLE_AUDIENCE_APPLY= 2;//管理员处理观众的申请

    public static final int CMD_ANCHOR_HANDLE_AUDIENCE_APPLY= 3;//主播处理观众的申请

    public static final String CMD_REQUEST_TAKE_SEAT = "takeSeat";//申请上麦
    public static final String CMD_PICK_UP_SEAT = "pickSeat";//抱人


}
