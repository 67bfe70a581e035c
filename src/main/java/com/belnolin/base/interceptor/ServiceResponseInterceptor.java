/*
 * Hooks into the RxEasyHttp expiry check to handle server error codes in one place.
 * isResponseExpired reads a status from "ec" or else "code". For statuses from 1 to 1000 other
 * than 200, it logs the body and toasts the "em" or "msg" text on the main thread. Statuses 231
 * and 232 also post a token-invalid event. The method returns false on every path, so these errors
 * never trigger responseExpired; that method only re-sends the original request.
 */
package com.belnolin.base.interceptor;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.utils.XToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.zhouyou.http.interceptor.BaseExpiredInterceptor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 项目使用的是RxEasyHttp访问的错误信息接口
 */
public class ServiceResponseInterceptor extends BaseExpiredInterceptor {

    @Override
    public boolean isResponseExpired(Response response, String bodyString) {
        // An empty or null body is treated as not expired and skips all checks.
        if(TextUtils.isEmpty(bodyString)) return false;
        try {
            response.headers();
            JSONObject jsonObject = JSONObject.parseObject(bodyString);
            int code = -1;
            if (jsonObject.containsKey("ec")){
                code = jsonObject.getInteger("ec");
            }else if(jsonObject.containsKey("code")){
                code = jsonObject.getInteger("code");
            }
            if (code != 200){   //这里做统一异常处理
                //code值一般以错误代码作为code值 比如 231、232(登陆身份失效、令牌失效)
                if(code > 0 && code <= 1000){
                    String em = "";
                    if (jsonObject.containsKey("em")){
                        em = jsonObject.getString("em");
                    }else if(jsonObject.containsKey("msg")){
                        em = jsonObject.getString("msg");
                    }
                    if(code == 231 || code == 232)
                    {
                        //通知登录失效
                        LiveEventBus.get("EVENT_KEY_TOKEN_EFFECTIVE").post("");
                    }
                    Logger.e("拦截器输出接口返回的错误日志:" + bodyString);
                    String finalEm = em;
                    int finalCode = code;
                    // The toast has to run on the Android main thread, so it is scheduled there
                    // instead of shown from the network thread.
                    Observable.just(1L)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> { //在主线程提示错误信息
                                if(TextUtils.isEmpty(finalEm)){
                                    XToastUtils.error("error:" + finalCode);
                                }else {
                                    XToastUtils.error(finalEm);
                                }
                            }, throwable -> throwable.printStackTrace());

                }
            }

        }catch (Exception e){
            // Parse failures, such as a non-JSON body, are only logged and still fall through to
            // false.
            e.printStackTrace();
        }

        //响应过期的判断逻辑,如果返回true,则执行重写请求
        return false;
    }

    /**
     * 重新执行原始请求
     * @param chain
     * @param oldResponseBody
     * @return
     */
    @Override
    public Response responseExpired(Chain chain, String oldResponseBody) {
        Request oldRequest = chain.request();
        Response newResponse;
        try {
            // The original request is sent again unchanged.
            newResponse = chain.proceed(oldRequest);
        }catch (Exception e){
            e.printStackTrace();
            // A failed retry yields null rather than throwing to the caller.
            newResponse = null;
        }

        return newResponse;
    }
}
