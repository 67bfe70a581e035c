/*
 * OkHttp interceptor that adds session cookie, user agent, device id and channel headers to each
 * outgoing request, then rewrites POST form bodies as JSON before passing the request on.
 * intercept builds the request with its headers first and hands it to transRequest, so the JSON
 * rewrite keeps the added headers.
 */
package com.factory.framework.http

import android.text.TextUtils
import android.webkit.WebSettings
import com.factory.framework.AppFrameWork
import com.factory.framework.config.AppUtils
import com.factory.framework.sdk.ChannelUtils
import com.factory.framework.sdk.SDKInitHelper
import com.factory.framework.utils.GsonUtils
import com.factory.mmutil.app.AppContext
import java.io.IOException
import java.util.HashMap
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class ParamsInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val session = AppFrameWork.sessionProvider.getSession()
        // The Cookie header is sent only when a session exists; a null or empty session skips it.
        if (!TextUtils.isEmpty(session)) {
            builder.addHeader("Cookie", "SESSIONID=$session")
        }
        AppUtils.getUserAgent().also {
            builder.addHeader("User-Agent", it)
        }
        SDKInitHelper.getOaidId().also {
            if (!TextUtils.isEmpty(it)) {
                builder.addHeader("Uuid-Device", it)
            }
        }
        val tempOaid = SDKInitHelper.getTempOaid()
        // Unlike Uuid-Device, this header is added without an emptiness check.
        builder.addHeader("Uuid-Device-Local", tempOaid)
        builder.addHeader("channel", ChannelUtils.getChannel())

        AppContext.isRunningInMainProcess()

        return chain.proceed(transRequest(builder.build()))
    }

    /**
     * 把 POST 表单参数转换成 JSON 请求体
     */
    private fun transRequest(request: Request): Request {
        var mRequest = request
        // Only POST requests carrying a non-empty FormBody are rewritten; all other requests,
        // including POSTs with JSON or multipart bodies, pass through unchanged.
        if ("POST".equals(request.method, ignoreCase = true)
            && request.body is FormBody
        ) {
            val body = request.body as FormBody?
            if (body != null && body.size > 0) {
                // The HashMap keeps one value per name and does not keep field order, so a
                // repeated field keeps only its last value; for example, a=1&a=2 becomes
                // {"a":"2"}.
                val paramMap: MutableMap<String, String> = HashMap()
                val builder = request.newBuilder()
                var i = 0
                val size = body.size
                while (i < size) {
                    paramMap[body.name(i)] = body.value(i)
                    i++
                }
                val data = GsonUtils.toJson(paramMap)
                val requestBody =
                    data?.toRequestBody("application/json".toMediaType())
                // Rebuilding with the same method swaps in the JSON body with content type
                // application/json.
                mRequest = builder.method(request.method, requestBody).build()
            }
        }
        return mRequest
    }

    companion object {
        /**
         * Returns the default WebView user agent; intercept takes its User-Agent from AppUtils
         * instead.
         */
        fun browserUA(): String {
            return WebSettings.getDefaultUserAgent(AppContext.getContext())
        }
    }
}
