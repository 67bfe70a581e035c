// Stand-in for RxEasyHttp (com.zhouyou.http): global settings (base URL, common headers, OkHttp
// interceptors) and the request builders; the HTTP work is done by OkHttp 4.
package com.zhouyou.http.http;

import android.app.Application;
import android.content.Context;

import com.zhouyou.http.request.DeleteRequest;
import com.zhouyou.http.request.DownloadRequest;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class EasyHttp {
    private static volatile EasyHttp instance;
    private static Application context;

    private volatile String baseUrl;
    private volatile HttpHeaders commonHeaders;
    private final List<Interceptor> interceptors = new ArrayList<>();
    private OkHttpClient client;

    private EasyHttp() {
    }

    public static EasyHttp getInstance() {
        if (instance == null) {
            synchronized (EasyHttp.class) {
                if (instance == null) {
                    instance = new EasyHttp();
                }
            }
        }
        return instance;
    }

    /** Keeps the application context (used for download folders and network checks). */
    public static void init(Application app) {
        context = app;
    }

    public static Context getContext() {
        return context;
    }

    /** Base that relative request paths are resolved against (should end in '/'). */
    public EasyHttp setBaseUrl(String url) {
        baseUrl = url;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** Adds an OkHttp application interceptor to every later request. */
    public EasyHttp addInterceptor(Interceptor interceptor) {
        synchronized (interceptors) {
            interceptors.add(interceptor);
            client = null;
        }
        return this;
    }

    /** Headers sent with every request (a request's own headers win on the same name). */
    public EasyHttp addCommonHeaders(HttpHeaders headers) {
        synchronized (this) {
            if (commonHeaders == null) {
                commonHeaders = new HttpHeaders();
            }
            commonHeaders.put(headers);
        }
        return this;
    }

    /** The common headers, or null if none were ever added. */
    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    public OkHttpClient getOkHttpClient() {
        synchronized (interceptors) {
            if (client == null) {
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS);
                for (Interceptor i : interceptors) {
                    builder.addInterceptor(i);
                }
                client = builder.build();
            }
            return client;
        }
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static PutRequest put(String url) {
        return new PutRequest(url);
    }

    public static DeleteRequest delete(String url) {
        return new DeleteRequest(url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }
}
