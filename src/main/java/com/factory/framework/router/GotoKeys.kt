package com.factory.framework.router

import com.cosmos.mdlog.MDLog

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * 跳转 URL schema
 */
object GotoKeys {

    const val SCHEMA: String = "fmw"
    const val SCHEMA_TAG: String = "$SCHEMA://"

    /**
     * web页面  获取配置
     * @param url url，不需要 urlEncode
     */
    fun getWebGoto(url: String?): String {
        return try {
            // The whole url is encoded so that its own '?', '&' and '=' stay inside the single url
            // parameter.
            val urlParam: String = URLEncoder.encode(url, "UTF-8")
            "$SCHEMA_TAG$HOST_WEB?url=$urlParam"
        } catch (e: UnsupportedEncodingException) {
            // The empty result makes gotoX return without doing anything.
            MDLog.printErrStackTrace("FRAMEWORK", e)
            ""
        }
    }

    const val FEED_RECOMMEND: String = "feedRecommend"

    const val HOST_HOME: String = "home"
    const val HOST_WEB: String = "web"

    const val HOST_FEED: String = "feed"
    const val MALL: String = "mall"
    const val COMMUNITY: String = "community"

    const val HOST_USER_PROFILE: String = "user"
}
