/*
 * Inspects every OkHttp response body as JSON without consuming it, reading a status from "ec" or
 * else "code". For statuses from 1 to 1000 other than 200, it logs the body and shows the "em" or
 * "msg" text as an error toast on the main thread. Statuses 231 and 232 also post a token-invalid
 * event on LiveEventBus. The response itself is always passed on unchanged.
 */
package com.belnolin.base.interceptor;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.utils.XToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.zhouyou.http.utils.HttpUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 项目使用okhttp访问的拦截器打印
 */
public class OkhttpResponseInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = null;

        try {
            Request request = chain.request();
            response = chain.proceed(request);
            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            // Buffering the whole body and then reading from a clone leaves the original buffer
            // intact, so later consumers still get the full body.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            // UTF-8 is used unless the Content-Type header names a charset.
            Charset charset = HttpUtil.UTF8;

            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(HttpUtil.UTF8);
            }

            String bodyString = buffer.clone().readString(charset);
            // A non-JSON body makes parsing throw; the catch below logs it and the response is
            // still returned.
            JSONObject jsonObject = JSONObject.parseObject(bodyString);
            // Stays -1 when neither key exists; that is not 200 but falls outside 1..1000, so
            // nothing is shown.
            int code = -1;
            if (jsonObject.containsKey("ec")) {
                code = jsonObject.getInteger("ec");
            } else if (jsonObject.containsKey("code")) {
                code = jsonObject.getInteger("code");
            }
            if (code != 200) {   //这里做统一异常处理
                //code值一般以错误代码作为code值 比如 231、232(登陆身份失效、令牌失效)
                if (code > 0 && code <= 1000) {
                    String em = "";
                    if (jsonObject.containsKey("em")) {
                        em = jsonObject.getString("em");
                    } else if (jsonObject.containsKey("msg")) {
                        em = jsonObject.getString("msg");
                    }
                    if (code == 231 || code == 232) {
                        LiveEventBus.get("EVENT_KEY_TOKEN_EFFECTIVE").post("");  //通知登录失效
                    }
                    Logger.e("拦截器输出接口返回的错误日志:" + bodyString);
                    String finalEm = em;
                    int finalCode = code;
                    // intercept runs on a network thread, so the toast is moved to the Android
                    // main thread.
                    Observable.just(1L)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> { //在主线程提示错误信息
                                if (TextUtils.isEmpty(finalEm)) {
                                    XToastUtils.error("error:" + finalCode);
                                } else {
                                    XToastUtils.error(finalEm);
                                }
                            }, throwable -> throwable.printStackTrace());

                }
            }

        } catch (Exception e) {
            // Only a failure of proceed itself, with no response yet, is rethrown as IOException;
            // errors while inspecting a received body are logged and swallowed.
            if (response == null && e instanceof IOException) {
                throw (IOException) e;
            }
            e.printStackTrace();
        }
        // If proceed threw an unchecked exception, response is still null here.
        return response;
    }
}
