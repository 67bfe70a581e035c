/*
 * Groups the string keys for stored preferences into Account and User sets, so callers share one
 * spelling for each stored value.
 */
package com.factory.freeper.common;

/**
 * SharedPreference Keys.
 */

public interface SPKeys {
    interface Account {
        // Session
        String SESSION = "session";
        String OSS_TOKEN = "";
        String AGREE_GRANT = "grant";
        //用户id
        String USER_ID = "uid";
    }

    /**
     * USER_INFO is a format pattern: String.format with one argument, such as 42, yields the key
     * user_info_42, one key per argument.
     */
    interface User {
        // 个人信息
        String USER_INFO = "user_info_%s";
        // 消息推送：点赞
        String PUSH_LIKE = "like_push";
        // 消息推送：评论
        String PUSH_COMMENT = "comment_push";
        // 消息推送：私信
        String PUSH_IM = "im_push";
        // 消息推送：系统
        String PUSH_SYSTEM = "system_push";
        // 消息推送：收藏
        String PUSH_MARK = "mark_push";
        // 广场底栏样式
        String FEED_STYLE = "user_feed_style";
        // 侧边栏样式
        String MAIN_MENU_STYLE = "user_main_menu_style";
        // IM登录结果
        String IM_LOGIN_SUCCESS = "im_login_result";
        // IM access token
        String IM_ACCESS_TOKEN = "access_token";
    }
}
