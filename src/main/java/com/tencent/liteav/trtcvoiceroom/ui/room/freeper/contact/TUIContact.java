/*
 * Groups integer codes shared across the voice-room screens. Callers compare them by value, and
 * the names carry no behavior.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room.freeper.contact;

public interface TUIContact {

    int ITEM_CLICK_THREE = 3;
    int ITEM_CLICK_FOUR  = 4;
    int ITEM_CLICK_FIVE  = 5;
    int ITEM_CLICK_SIX   = 6;

    int ITEM_CLICK_ONE   = 1;
    int ITEM_CLICK_TWO   = 2;

    int ITEM_CLICK_SEVEN  = 7;
    int ITEM_CLICK_EIGHT  = 8;
    int ITEM_CLICK_NINE   = 9;

    /**
     * The share codes start at 100, so they never equal the click codes 1 to 9.
     */
    int ITEM_CLICK_SHARE_WEB          = 100;
    int ITEM_CLICK_SHARE_FREEPER_APP  = 101;
    int ITEM_CLICK_SHARE_FREEPER_GROUP   = 102;
    int ITEM_CLICK_SHARE_SYSTEM            = 103;

    /**
     * These values repeat the 1 to 10 range used by the click codes. A value only has meaning
     * together with the field it came from.
     */
    int     MEMBER_MANAGE_TYPE_1    = 1;
    int     MEMBER_MANAGE_TYPE_2    = 2;
    int     MEMBER_MANAGE_TYPE_3    = 3;
    int     MEMBER_MANAGE_TYPE_4    = 4;
    int     MEMBER_MANAGE_TYPE_5    = 5;
    int     MEMBER_MANAGE_TYPE_6    = 6;
    int     MEMBER_MANAGE_TYPE_7    = 7;
    int     MEMBER_MANAGE_TYPE_8    = 8;
    int     MEMBER_MANAGE_TYPE_9    = 9;
    int     MEMBER_MANAGE_TYPE_10    = 10;


}
