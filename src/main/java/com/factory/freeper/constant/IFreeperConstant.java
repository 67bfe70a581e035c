/*
 * Shared compile-time constants: language codes, theme names, layout sizes, storage and header key
 * strings, and integer codes for activity types, list query states and QR code kinds. Interface
 * fields are implicitly public static final, so these int and String values are inlined into
 * callers when compiled, and a changed value only reaches a caller once that caller is recompiled.
 */
package com.factory.freeper.constant;

public interface IFreeperConstant {

    /**
     * 语言中文繁体
     */
    String LANGUAGE_ZH_HANT = "zh-Hant";

    /**
     * 语言中文简体
     */
    String LANGUAGE_ZH_HANS = "zh-Hans";

    /**
     * 韩语
     */
    String LANGUAGE_KOREAN = "korean";

    /**
     * 日语
     */
    String LANGUAGE_JA = "ja";

    /**
     * 英语
     */
    String LANGUAGE_EN = "en";

    /**
     * 土耳其
     */
    String LANGUAGE_TR = "tr";

    /**
     * 编辑状态背景
     */
    String EDIT_STATUS_COLOR = "EDIT_STATUS_COLOR";

    /**
     * 成功
     */
    int SUCCESS = 200;

    /**
     * 亮色
     */
    String THEME_LIGHT = "light";


    /**
     * 暗色
     */
    String THEME_DARK = "dark";

    /**
     * loading状态
     */
    String LOADING = "loading";

    /**
     * 页头高度
     */
    int DEFAULT_TOP_VIEW_HEIGHT = 40;

    /**
     * 默认内间隙
     */
    int DEFAULT_MARGIN_HORIZONTAL = 16;

    /**
     * 默认间隙
     */
    int DEFAULT_MARGIN_TOP = 10;

    /**
     * Bottom and left margins default to the same 10 as DEFAULT_MARGIN_TOP.
     */
    int DEFAULT_MARGIN_BOTTOM = 10;

    int DEFAULT_MARGIN_LEFT = 10;

    String UNI_APP_ID = "__UNI__95CCA8D";

    /**
     * Key under which the login token is stored; ServiceNoticeListAct reads the same "token" key
     * as a literal, so renaming the value here does not change that read.
     */
    String TOKEN = "token";

    String COOKIE = "Cookie";

    /**
     * IM ID
     */
    String IM_ID = "imId";

    /**
     * IM秘钥
     */
    String IM_SECRETKEY = "secrenKey";

    /**
     * User-visible Chinese label for system messages, kept here rather than in string resources.
     */
    String SYSTEM_MESSAGE = "系统消息";

    /**
     * The two QR code type codes must stay distinct so a scanned payload maps to exactly one of
     * user info or group info.
     */
    int QR_CODE_TYPE_USER_INFO = 2000;
    int QR_CODE_TYPE_GROUP_INFO = 2001;

    String LOGIN_COMPLETE_USER_INFO = "loginCompleteUserInfo";

    /**
     * 最后登录用户ID
     */
    String LAST_LOGIN_USER_ID = "lastLoginUserId";

    /**
     * 当前登录用户信息
     */
    String USER_INFO = "userInfo";

    /**
     * 直播
     */
    int ACTIVITY_TYPE_LIVE = 1;

    /**
     * 语音
     */
    int ACTIVITY_TYPE_VOICE = 2;

    /**
     * These numbered activity types reuse the values 1 and 2 of ACTIVITY_TYPE_LIVE and
     * ACTIVITY_TYPE_VOICE, so a type 1 or 2 matches both sets.
     */
    int ACTIVITY_TYPE_1 = 1;

    int ACTIVITY_TYPE_2 = 2;
    int ACTIVITY_TYPE_3 = 3;
    int ACTIVITY_TYPE_4 = 4;
    int ACTIVITY_TYPE_5 = 5;

    /**
     * 未开始
     */
    int ACTIVITY_QUERY_LIST_STATE_2 = 2;

    /**
     * 已开始
     */
    int ACTIVITY_QUERY_LIST_STATE_3 = 3;

    /**
     * 已结束
     */
    int ACTIVITY_QUERY_LIST_STATE_4 = 4;

    /**
     * 全部
     */
    int ACTIVITY_QUERY_LIST_TYPE_0 = 0;

    /**
     * 直播
     */
    int ACTIVITY_QUERY_LIST_TYPE_1 = 1;

    /**
     * 语音
     */
    int ACTIVITY_QUERY_LIST_TYPE_2 = 2;

    /**
     * 口语
     */
    int ACTIVITY_QUERY_LIST_TYPE_3 = 3;

    /**
     * 登录类型
     */
    String LOGIN_TYPE = "LOGIN_TYPE";

    /**
     * 分享：固定参数
     */
    String SHARE_CONTENT_WEBSITE = "?actid=";
}
