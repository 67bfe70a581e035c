/*
 * Converts any throwable from the HTTP stack into something the UI can show. A server-side
 * ApiException passes through unchanged. Transport, parsing and TLS failures are wrapped in a
 * CommonException, which holds a code from ERROR, a fixed user-facing message and the original
 * exception as its cause. HttpErrorFunc routes Rx stream errors through handleException.
 */
package com.factory.framework.http.handler

import androidx.core.net.ParseException

import com.factory.framework.http.exception.ApiException
import com.factory.framework.http.exception.CommonException
import com.google.gson.JsonParseException

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException

import javax.net.ssl.SSLHandshakeException

import org.json.JSONException

import retrofit2.HttpException

object ExceptionHandle {

    @JvmStatic
    fun handleException(e: Throwable): Throwable {
        val ex: Throwable
        // ApiException returns early without wrapping, so the server's ec and em reach the caller.
        // Every other branch keeps e as the cause.
        when (e) {
            is HttpException -> {
                // Retrofit raises this for non-2xx responses, which all map to HTTP_ERROR (1003).
                // The status code is then available only through the cause.
                ex = CommonException(ERROR.HTTP_ERROR, "网络错误", e)
            }
            is ApiException -> return e
            is JsonParseException,
            is JSONException,
            is ParseException -> {
                // Gson, org.json and androidx parse failures all share PARSE_ERROR.
                ex = CommonException(ERROR.PARSE_ERROR, "解析错误", e)
            }
            is UnknownHostException,
            is UnknownServiceException,
            is ConnectException -> {
                ex = CommonException(ERROR.NETWORK_ERROR, "网络错误，请检查后重试", e)
            }
            is SSLHandshakeException -> {
                ex = CommonException(ERROR.SSL_ERROR, "证书验证失败", e)
            }
            is SocketTimeoutException -> {
                ex = CommonException(ERROR.TIMEOUT_ERROR, "连接超时", e)
            }
            else -> {
                // Anything unmatched, such as a plain IOException or an error from app code, gets
                // UNKNOWN (1000).
                ex = CommonException(ERROR.UNKNOWN, "未知错误", e)
            }
        }
        return ex
    }

    /**
     * 约定异常
     */
    object ERROR {
        /**
         * 未知错误
         */
        const val UNKNOWN = 1000

        /**
         * 解析错误
         */
        const val PARSE_ERROR = 1001

        /**
         * 网络错误
         */
        const val NETWORK_ERROR = 1002

        /**
         * 协议出错
         */
        const val HTTP_ERROR = 1003

        /**
         * 证书出错
         */
        const val SSL_ERROR = 1005

        /**
         * 连接超时
         */
        const val TIMEOUT_ERROR = 1006

        /**
         * 加密异常
         */
        const val SAFE_ENC = 1021

        /**
         * 解密异常
         */
        const val SAFE_DEC = 1022

        /**
         * 交换密钥异常
         */
        const val SAFE_EXCHANGE = 1020
    }
}
