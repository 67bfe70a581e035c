package com.tencent.liteav.trtcvoiceroom.ui.base;

/**
 * A member of the voice room as the room keeps it.
 */
public class MemberEntity {
    /**
     * Values of type.
     */
    public static final int TYPE_IDEL = 0;
    public static final int TYPE_IN_SEAT = 1;
    public static final int TYPE_WAIT_AGREE = 2;

    public String userId;
    public String userAvatar;
    public String userName;
    public int isAdmin;//1 为管理员 0 为普通用户
    public int type;//0 普通成员 1 已上麦的成员 2 等待接受邀请的成员
    public int enableChat;//0 可发言
    public int enableVoice;//0 可开麦
    public int position;//麦位
}
