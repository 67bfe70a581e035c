/*
 * Describes one room member in public mutable fields; the int fields default to 0, so a new
 * instance is a TYPE_IDEL, non-admin member.
 */
package com.tencent.liteav.liveroom.freeper.bean;

public class LiveMemberEntity {
    /**
     * The type field is meant to hold one of these three codes, but nothing checks that it does.
     */
    public static final int TYPE_IDEL = 0;
    public static final int TYPE_IN_SEAT = 1;
    public static final int TYPE_WAIT_AGREE = 2;

    public String userId;
    public String userAvatar;
    public String userName;

    public int isAdmin;//1 为管理员 0 为普通用户
    public int type;//0 默认 普通成员 1 已上麦的成员 2 等待接受通知的成员
    public int enableChat;
    public int enableVoice;
    public int position;
}
