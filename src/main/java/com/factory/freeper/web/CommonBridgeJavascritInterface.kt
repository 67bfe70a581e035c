/*
 * Gives a WebView's JavaScript methods that return session and app details as JSON strings and
 * open in-app destinations. It serves only pages whose URL matched one of two second-level domain
 * labels when the object was built. The constructor sets isKakaHost once, and every bridge method
 * checks it first, returning an empty string or doing nothing when it is false.
 */
package com.factory.freeper.web

import android.webkit.JavascriptInterface
import com.cosmos.mdlog.MDLog
import com.factory.framework.AppFrameWork
import com.factory.framework.config.AppUtils
import com.factory.framework.router.ModuleRouter
import com.factory.freeper.account.Sessions
import com.factory.mmutil.StringUtils
import org.json.JSONObject
import java.net.URL

class CommonBridgeJavascritInterface(url: String) {
    companion object {
        const val KAKA_BRIDGE = "kakaAllApp"
    }

    private var isKakaHost = false

    init {
        try {
            val urlX = URL(url)
            // Takes the second-to-last host label, so "m.xxx.com" yields "xxx". A single-label
            // host or a malformed URL throws; the error is logged and isKakaHost stays false.
            val split = urlX.host.split(".")
            val domain = split[split.size - 2]
            if (domain == "xxx" || domain == "yyy") {
                isKakaHost = true
            }
        } catch (e: Exception) {
            MDLog.printErrStackTrace("FRAMEWORK", e)
        }
    }

    // 获取鉴权信息
    @JavascriptInterface
    fun getCredential(): String {
        if (!isKakaHost) return ""
        val dataJson = JSONObject()
        try {
            // If a put fails, the error is logged and the JSON built so far is still returned.
            dataJson.put("token", Sessions.getSession())
        } catch (e: Exception) {
            MDLog.printErrStackTrace("FRAMEWORK", e)
        }
        return dataJson.toString()
    }

    // 获取app信息
    @JavascriptInterface
    fun getAppInfo(): String {
        if (!isKakaHost) return ""
        val dataJson = JSONObject()
        try {
            dataJson.put("userAgent", AppUtils.getUserAgent())
            dataJson.put("uid", Sessions.getUserId())
            dataJson.put("platform", "Android")
            dataJson.put("version", 2)
        } catch (e: Exception) {
            MDLog.printErrStackTrace("FRAMEWORK", e)
        }
        return dataJson.toString()
    }

    @JavascriptInterface
    fun goto_(value: String?) {
        if (!isKakaHost) {
            return
        }
        if (StringUtils.isEmpty(value)) return
        try {
            // Expects JSON such as {"goto":"...","close":true}. A missing "close" reads as false,
            // while a missing "goto" throws and is logged without routing anywhere.
            val dataJson = JSONObject(value)
            val close = dataJson.optBoolean("close")
            val activity = AppFrameWork.getCurrentActivity()
            // Nothing is routed when there is no live current activity.
            if (activity == null || activity.isDestroyed) return
            val gotoUrl = dataJson.getString("goto")
            ModuleRouter.gotoX(gotoUrl)
            // The current activity is finished only after the route call has been made.
            if (close) {
                activity.finish()
            }
        } catch (e: Exception) {
            MDLog.printErrStackTrace("FRAMEWORK", e)
        }
    }
}
