// Stand-in for RxEasyHttp (com.zhouyou.http): the error every request failure is turned into.
package com.zhouyou.http.exception;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

public class ApiException extends Exception {
    /** Codes for failures that have no HTTP or server code. */
    public static final String UNKNOWN = "1000";
    public static final String PARSE_ERROR = "1001";
    public static final String NETWORK_ERROR = "1002";
    public static final String SSL_ERROR = "1005";
    public static final String TIMEOUT_ERROR = "1006";

    private final String code;

    public ApiException(String code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    /** The HTTP status, the server's code, or one of the codes above, as text. */
    public String getCode() {
        return code;
    }

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        String message = e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
        if (e instanceof JsonParseException || e instanceof com.alibaba.fastjson.JSONException) {
            return new ApiException(PARSE_ERROR, message, e);
        }
        if (e instanceof SocketTimeoutException) {
            return new ApiException(TIMEOUT_ERROR, message, e);
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ApiException(NETWORK_ERROR, message, e);
        }
        if (e instanceof SSLException) {
            return new ApiException(SSL_ERROR, message, e);
        }
        return new ApiException(UNKNOWN, message, e);
    }
}
