/*
 * A response interceptor that uses EasyHttp's expiry hook only as a point to inspect every reply.
 * It runs the token and code checks and logs whether the common headers carry a cookie. It always
 * returns false, so responseExpired is never reached through this class.
 */
package com.factory.freeper.interceptor;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.zhouyou.http.http.EasyHttp;
import com.zhouyou.http.http.HttpHeaders;
import com.zhouyou.http.interceptor.BaseExpiredInterceptor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 描   述：服务返回拦截器，检查返回的token和接口返回的错误码
 */
public class ServiceResponseInterceptor extends BaseExpiredInterceptor {

    @Override
    public boolean isResponseExpired(Response response, String bodyData) {
        //返回true，则调用responseExpired方法；返回false，则不调用responseExpired方法
        if(TextUtils.isEmpty(bodyData)){
            // An empty body skips both checks, including the header token check.
            return false;
        }
        // The token is handled before the code check, so a new token is stored even when the body
        // is malformed or reports an error.
        try {
            //检查token
            CustomInterceptorUtil.checkToken(response);
            //检查错误码
            CustomInterceptorUtil.checkCode(bodyData);


            HttpHeaders httpHeaders = EasyHttp.getInstance().getCommonHeaders();
            if(httpHeaders != null){
                Logger.i("token:" + (TextUtils.isEmpty(httpHeaders.get("Cookie")) ? "无" : "有")
                        + "\r\nUser-Agent:" + httpHeaders.get("User-Agent"));
            }else{
                Logger.i("本次请求未带token:");
            }
        } catch (Exception e) {
            // Failures are only printed, so a bad body never fails the request.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public Response responseExpired(Interceptor.Chain chain, String bodyData) {
        Request request = chain.request();
        Response mResponse = null;
        try {
            // The request is sent again through the chain; null is returned if proceeding throws.
            mResponse = chain.proceed(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mResponse;
    }
}
