// Stand-in for RxEasyHttp (com.zhouyou.http): the shared part of the request builders. The call is
// made with OkHttp on an io thread; results and errors are delivered on the Android main thread.
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallClazzProxy;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.http.EasyHttp;
import com.zhouyou.http.http.HttpHeaders;
import com.zhouyou.http.model.ApiResult;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected String baseUrl;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    protected BaseRequest(String url) {
        this.url = url;
    }

    /** Base for this request only (instead of EasyHttp's); ignored when url is absolute. */
    public R baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return (R) this;
    }

    public R headers(String name, String value) {
        headers.put(name, value);
        return (R) this;
    }

    public R params(String key, String value) {
        if (key != null) {
            params.put(key, value);
        }
        return (R) this;
    }

    public R params(Map<String, String> map) {
        if (map != null) {
            params.putAll(map);
        }
        return (R) this;
    }

    /**
     * Asked for HTTPS certificate handling; this stand-in keeps the platform's normal certificate
     * checks (it does not trust every certificate).
     */
    public R certificates() {
        return (R) this;
    }

    /** HTTP method name. */
    protected abstract String method();

    /** Body of the request, or null to send the params in the query string. */
    protected abstract RequestBody body();

    /** String.class gives the raw answer; any other class unwraps an ApiResult {code,msg,data}. */
    public <T> Observable<T> execute(Class<T> clazz) {
        return toObservable(clazz);
    }

    /** Unwraps an ApiResult whose data has the proxy's type. */
    public <T> Observable<T> execute(CallClazzProxy<? extends ApiResult<T>, T> proxy) {
        return toObservable(proxy.getType());
    }

    /** Runs the request and reports to callback on the main thread. */
    public <T> Disposable execute(CallBack<T> callback) {
        Type type = callbackType(callback.getClass());
        onMain(callback::onStart);
        Observable<T> observable = toObservable(type);
        return observable.subscribe(t -> {
            callback.onSuccess(t);
            callback.onCompleted();
        }, e -> callback.onError(ApiException.handleException(e)));
    }

    static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    private <T> Observable<T> toObservable(Type type) {
        return Observable.fromCallable(() -> (T) convert(call(), type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static Object convert(String body, Type type) throws ApiException {
        if (type == String.class || type == Object.class) {
            return body;
        }
        Type resultType = TypeToken.getParameterized(ApiResult.class, type).getType();
        ApiResult<?> result = new Gson().fromJson(body, resultType);
        if (result == null) {
            throw new ApiException(ApiException.PARSE_ERROR, "empty answer", null);
        }
        if (!result.isOk()) {
            throw new ApiException(String.valueOf(result.getCode()), result.getMsg(), null);
        }
        if (result.getData() == null) {
            throw new ApiException(String.valueOf(result.getCode()), "暂无数据", null);
        }
        return result.getData();
    }

    /** The T of a CallBack<T> subclass (String when it cannot be found). */
    private static Type callbackType(Class<?> cls) {
        Class<?> c = cls;
        while (c != null && c != Object.class) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                ParameterizedType p = (ParameterizedType) sup;
                Type raw = p.getRawType();
                if (raw instanceof Class && CallBack.class.isAssignableFrom((Class<?>) raw)) {
                    Type arg = p.getActualTypeArguments()[0];
                    if (arg instanceof Class || arg instanceof ParameterizedType) {
                        return arg;
                    }
                    return String.class;
                }
            }
            c = c.getSuperclass();
        }
        return String.class;
    }

    /** Absolute URL of this request (query params added when there is no body). */
    protected HttpUrl resolveUrl(boolean withQuery) throws ApiException {
        HttpUrl target = HttpUrl.parse(url);
        if (target == null) {
            String base = baseUrl;
            if (base == null || base.isEmpty()) {
                base = EasyHttp.getInstance().getBaseUrl();
            }
            HttpUrl baseHttpUrl = base == null ? null : HttpUrl.parse(base);
            target = baseHttpUrl == null ? null : baseHttpUrl.resolve(url);
            if (target == null) {
                throw new ApiException(ApiException.UNKNOWN, "no usable URL for " + url + " (base " + base + ")", null);
            }
        }
        if (withQuery && !params.isEmpty()) {
            HttpUrl.Builder b = target.newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                b.addQueryParameter(e.getKey(), e.getValue());
            }
            target = b.build();
        }
        return target;
    }

    protected Request buildRequest() throws ApiException {
        RequestBody body = body();
        Request.Builder rb = new Request.Builder().url(resolveUrl(body == null));
        Map<String, String> all = new LinkedHashMap<>();
        HttpHeaders common = EasyHttp.getInstance().getCommonHeaders();
        if (common != null) {
            all.putAll(common.toMap());
        }
        all.putAll(headers.toMap());
        // Values such as a User-Agent with a device name may hold non-ASCII text.
        Headers.Builder hb = new Headers.Builder();
        for (Map.Entry<String, String> e : all.entrySet()) {
            hb.addUnsafeNonAscii(e.getKey(), e.getValue());
        }
        rb.headers(hb.build());
        rb.method(method(), body);
        return rb.build();
    }

    /** Makes the call on the current thread; gives the answer's text, or throws ApiException. */
    protected String call() throws ApiException {
        Request request = buildRequest();
        try (Response response = EasyHttp.getInstance().getOkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            String text = body == null ? "" : body.string();
            if (!response.isSuccessful()) {
                throw new ApiException(String.valueOf(response.code()),
                        "HTTP " + response.code() + " " + response.message(), null);
            }
            return text;
        } catch (IOException e) {
            throw ApiException.handleException(e);
        }
    }
}
