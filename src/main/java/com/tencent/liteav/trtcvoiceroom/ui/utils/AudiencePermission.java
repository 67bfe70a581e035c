/*
 * Holds room state as bits of a single static int shared across the whole process: enable sets the
 * given bits, disable clears them, isAllow tests them and reset clears them all.
 */
package com.tencent.liteav.trtcvoiceroom.ui.utils;

public class AudiencePermission {
    public static final int PERMISSION_PREPARE_EXIT = 0x1;
    public static final int PERMISSION_MIKE_OPEN = 0x2;
    public static final int PERMISSION_SPEAK_STATUS = 0x4;
    public static final int PERMISSION_AUDIENCE_TO_ANCHOR = 0x8;
    public static final int PERMISSION_ADMIN_STATUS = 0x10;  //管理员身份，默认观众
    public static final int PERMISSION_SEAT_INIT_SUCCESS = 0x20;  // 麦位初始化
    public static final int PERMISSION_IS_TAKING_SEAT = 0x40;  // 正在请求上麦
    public static final int PERMISSION_ALL_ANCHOR_DISABLE_SPEAK = 0x80;  // 全员麦位禁言状态
    public static final int PERMISSION_ALL_USER_DISABLE_CHAT = 0x100;  // 全员禁言
    private static int flag;

    public static void enable(int permisson) {
        flag = flag | permisson;
    }


    public static void disable(int permisson) {
        flag = flag & (~permisson);
    }

    public static boolean isAllow(int permisson) {
        // True only when every bit of the argument is set; for example, isAllow(0x3) needs both
        // PREPARE_EXIT and MIKE_OPEN, and isAllow(0) is always true.
        return (flag & permisson) == permisson;
    }

    public static void reset() {
        flag = 0;
    }

}
