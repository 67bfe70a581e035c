/*
 * Shared int and string constants; interface fields are implicitly public static final, so
 * implementing classes get them without qualification.
 */
package com.tencent.liteav.liveroom.freeper.contact;

public interface TUIContact {
    /**
     * Ends with "=", so it is only a complete query parameter once a value is appended.
     */
    String SHARE_FREEPER_URL = "?actid=";

    /**
     * These codes reuse 1–9, the same values as MEMBER_MANAGE_TYPE_1–9, so an int alone cannot
     * show which group it came from.
     */
    int ITEM_CLICK_ONE = 1;
    int ITEM_CLICK_TWO = 2;
    int ITEM_CLICK_THREE = 3;
    int ITEM_CLICK_FOUR = 4;
    int ITEM_CLICK_FIVE = 5;
    int ITEM_CLICK_SIX = 6;
    int ITEM_CLICK_SEVEN = 7;
    int ITEM_CLICK_EIGHT = 8;
    int ITEM_CLICK_NINE = 9;

    int MEMBER_MANAGE_TYPE_1 = 1;
    int MEMBER_MANAGE_TYPE_2 = 2;
    int MEMBER_MANAGE_TYPE_3 = 3;
    int MEMBER_MANAGE_TYPE_4 = 4;
    int MEMBER_MANAGE_TYPE_5 = 5;
    int MEMBER_MANAGE_TYPE_6 = 6;
    int MEMBER_MANAGE_TYPE_7 = 7;
    int MEMBER_MANAGE_TYPE_8 = 8;
    int MEMBER_MANAGE_TYPE_9 = 9;

    /**
     * The share codes start at 100, which keeps them clear of the 1–9 codes above.
     */
    int ITEM_CLICK_SHARE_WEB = 100;
    int ITEM_CLICK_SHARE_FREEPER_APP = 101;
    int ITEM_CLICK_SHARE_FREEPER_GROUP = 102;
    int ITEM_CLICK_SHARE_SYSTEM = 103;
    //打开文件选择界面
    int ITEM_CLICK_OPEN_FILE_SELECT = 104;
}
