// Stand-in for RxEasyHttp (com.zhouyou.http): an OkHttp interceptor that hands the parameters of
// each request (GET query or form body) to dynamic() and sends the map it returns.
package com.zhouyou.http.interceptor;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseDynamicInterceptor implements Interceptor {

    /**
     * Whether the request should be signed. The request builders of this stand-in have no signing
     * option (no caller asks for one), so this is always false.
     */
    public boolean isSign() {
        return false;
    }

    /** Gets the request's parameters (sorted by name) and returns the ones to send. */
    public abstract TreeMap<String, String> dynamic(TreeMap<String, String> dynamicMap);

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.body() == null) {
            HttpUrl url = request.url();
            TreeMap<String, String> params = new TreeMap<>();
            for (String name : url.queryParameterNames()) {
                params.put(name, url.queryParameter(name));
            }
            TreeMap<String, String> out = dynamic(new TreeMap<>(params));
            if (out != null && !out.equals(params)) {
                HttpUrl.Builder b = url.newBuilder().query(null);
                for (Map.Entry<String, String> e : out.entrySet()) {
                    b.addQueryParameter(e.getKey(), e.getValue());
                }
                request = request.newBuilder().url(b.build()).build();
            }
        } else if (request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            TreeMap<String, String> params = new TreeMap<>();
            for (int i = 0; i < form.size(); i++) {
                params.put(form.name(i), form.value(i));
            }
            TreeMap<String, String> out = dynamic(new TreeMap<>(params));
            if (out != null && !out.equals(params)) {
                FormBody.Builder b = new FormBody.Builder();
                for (Map.Entry<String, String> e : out.entrySet()) {
                    b.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
                }
                request = request.newBuilder().method(request.method(), b.build()).build();
            }
        }
        return chain.proceed(request);
    }
}
