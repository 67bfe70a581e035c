// Stand-in for RxEasyHttp (com.zhouyou.http): an OkHttp interceptor that shows each text answer to
// isResponseExpired and, if that says so, lets responseExpired make the call again.
package com.zhouyou.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class BaseExpiredInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String bodyString = "";
        ResponseBody body = response.body();
        if (body != null && isText(body.contentType())) {
            bodyString = response.peekBody(Long.MAX_VALUE).string();
        }
        if (isResponseExpired(response, bodyString)) {
            // OkHttp needs the first answer closed before the chain may proceed again.
            response.close();
            return responseExpired(chain, bodyString);
        }
        return response;
    }

    private static boolean isText(MediaType type) {
        if (type == null) {
            return true;
        }
        String sub = type.subtype().toLowerCase();
        return "text".equals(type.type()) || sub.contains("json") || sub.contains("xml");
    }

    /** Return true to have responseExpired called (which normally repeats the request). */
    public abstract boolean isResponseExpired(Response response, String bodyString);

    /** Gives the answer to use instead of the expired one. */
    public abstract Response responseExpired(Chain chain, String bodyString);
}
