/*
 * Holds app-wide constants: the system notification user id, width-to-height ratio limits from
 * 0.75 to 1.33, and agreement page addresses.
 */
package com.factory.freeper

object AppConfig {

    /**
     * 系统通知/全局会话用户
     */
    const val SYSTEM_USER = "4ezmxyzn"

    /**
     * 宽高比 最小 0.75
     */
    const val MIN_RATIO = 0.75

    /**
     * 宽高比 最大 1.33
     */
    const val MAX_RATIO = 1.33

    /**
     * 用户协议地址
     */
    const val USER_PROTOCOL_URL = "http://api.app.example:88/eula.html"

    /**
     * 隐私协议地址
     */
    const val PRIVACY_PROTOCOL_URL = "http://api.app.example:88/privacy.html"
}
