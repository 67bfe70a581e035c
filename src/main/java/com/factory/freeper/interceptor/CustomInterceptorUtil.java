/*
 * Inspects server replies for the response interceptor. checkCode reads a status code from the
 * JSON body and shows an error toast on the main thread when the code is a failure. checkToken
 * takes a new session token from the response headers and spreads it into the shared EasyHttp
 * headers, the account manager and MMKV storage. Both methods are static and keep no fields; the
 * state they share lives in MMKV keys such as "token", "Cookie", "fmwUserInfo" and
 * "loginCompleteUserInfo".
 */
package com.factory.freeper.interceptor;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.utils.GsonUtils;
import com.belnolin.base.utils.XToastUtils;
import com.factory.freeper.account.AccountManager;
import com.factory.freeper.account.domain.AccountUserInfo;
import com.factory.freeper.account.domain.User;
import com.factory.freeper.account.domain.UserInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;
import com.zhouyou.http.http.EasyHttp;
import com.zhouyou.http.http.HttpHeaders;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Headers;
import okhttp3.Response;

public class CustomInterceptorUtil {

    /**
     * 检查接口返回的状态码是否正常，异常时弹出错误提示
     * @param response 接口返回的数据
     */
    public static void checkCode(String response) throws Exception {
        // Malformed JSON throws out of this method, and the caller's catch absorbs it, so no toast
        // is shown for such a body.
        JSONObject jsonObject = JSONObject.parseObject(response);
        int code;
        // "ec" wins over "code". A body with neither gets -1, which falls outside the error range
        // tested below, so it passes silently.
        if (jsonObject.containsKey("ec")) {
            code = jsonObject.getInteger("ec");
        } else if (jsonObject.containsKey("code")) {
            code = jsonObject.getInteger("code");
        } else {
            code = -1;
        }
        // Only codes from 1 to 1000, other than 200, count as errors. For example, 500 shows a
        // toast, while 200, 0, -1 and 1001 do nothing.
        if(code != 200 && (code > 0 && code <= 1000)){
            //错误码正常范围内
            String message;
            // "em" is preferred over "msg". An empty message makes the toast fall back to "error:"
            // plus the code.
            if(jsonObject.containsKey("em")){
                message = jsonObject.getString("em");
            }else if(jsonObject.containsKey("msg")){
                message = jsonObject.getString("msg");
            }else{
                message = "";
            }
            // Codes 231 and 232 also post to the token event key; the toast below still appears
            // for them.
            if(code == 232 || code == 231){
                //通知token失效
                LiveEventBus.get("EVENT_KEY_TOKEN_EFFECTIVE").post("");
            }
            Logger.e("拦截器输出接口返回的错误日志:" + response);
            // The code and message are copied into locals that are never reassigned, so the lambda
            // can capture them; the originals are reassigned above.
            String msg = message;
            int finalCode1 = code;
            // Interceptors run off the main thread, so this single emission hops to the main
            // thread before the toast is shown.
            Observable.just(1L)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        if(TextUtils.isEmpty(msg)){
                            XToastUtils.error("error:" + finalCode1);
                        }else{
                            XToastUtils.error(msg);
                        }
                    }, Throwable::printStackTrace);
        }
    }



    /**
     * 检查接口返回数据中是否携带sessionId(token)
     * @param response 接口返回的响应
     */
    public static void checkToken(Response response) {
        Headers headers = response.headers();
        // The "token" header is tried first, then "sessionId". If both are empty, nothing is
        // changed.
        String token = headers.get("token");
        if(TextUtils.isEmpty(token)){
            token = headers.get("sessionId");
        }
        if(TextUtils.isEmpty(token)){
            return;
        }
        MMKV mmkv = MMKV.defaultMMKV();
        String localToken = mmkv.decodeString("token", "");
        // The stored value carries the "SESSIONID=" prefix written below. It is stripped so it can
        // be compared with the bare header value.
        localToken = localToken.replace("SESSIONID=","");
        Logger.i("token_本地:" + (TextUtils.isEmpty(localToken) ? "无" : "有") + ","
                + "接口返回的新token:有,"
                + localToken.equals(token));
        // An unchanged token returns early, so every step after this runs only when the server
        // sends a new token.
        if(localToken.equals(token))return;
        HttpHeaders httpHeaders = new HttpHeaders();
        // Every later EasyHttp request sends the new token as a cookie.
        httpHeaders.put("Cookie", "SESSIONID=" + token);
        EasyHttp.getInstance().addCommonHeaders(httpHeaders);
        // The account is rebuilt from the cached "fmwUserInfo" JSON with all numeric fields set to
        // zero, then logged in with the new token.
        User loginUserInfoBean = GsonUtils.fromJson(mmkv.decodeString("fmwUserInfo"), User.class);
        UserInfo userInfo = new UserInfo(0,0,0,
                0,0, loginUserInfoBean);
        AccountUserInfo accountUserInfo = new AccountUserInfo(userInfo,
                token,"");
        AccountManager.INSTANCE.login(accountUserInfo);
        mmkv.encode("token", "SESSIONID=" + token);
        mmkv.encode("Cookie", "SESSIONID=" + token);

        // The cached login-complete JSON gets the new sessionId while its other fields stay as
        // they are; this is skipped when nothing is cached.
        String loginCompleteUserInfoStr = mmkv.decodeString("loginCompleteUserInfo");
        if(!TextUtils.isEmpty(loginCompleteUserInfoStr)){
            JSONObject jsonObject = JSON.parseObject(loginCompleteUserInfoStr);
            jsonObject.remove("sessionId");
            jsonObject.put("sessionId",token);
            mmkv.encode("loginCompleteUserInfo", jsonObject.toString());
        }
    }
}
