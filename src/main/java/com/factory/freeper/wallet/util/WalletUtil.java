/*
 * Static helpers for the wallet bridge that share no state: routing a wallet message to a
 * LiveEventBus channel by its to field, converting loose objects to a wanted class, reading nested
 * integers from JSON, and cutting a URL down to scheme and host.
 */
package com.factory.freeper.wallet.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.base.BaseActivity;
import com.factory.freeper.App;
import com.factory.freeper.wallet.bean.WebSourceEnum;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

public class WalletUtil {

    // 获取当前正在显示的BaseActivity
    public static BaseActivity getCurrentActivity() {
        return (BaseActivity) App.getInstance().currentActivity();
    }

    // Instance可能是JSON但clazz不是, 因此直接强转可能出错
    public static <T> T toClass(Object instance, Class<T> clazz) {
        // JSON values are converted, not cast, and other objects are cast only when they already
        // are of clazz, so a null result means either a null input or a type mismatch.
        if (instance == null) {
            return null;
        } else if (instance instanceof JSON) {
            return ((JSON) instance).toJavaObject(clazz);
        } else {
            if (clazz.isInstance(instance)) {
                return clazz.cast(instance);
            }
            return null;
        }
    }

    // 收到钱包发送的消息, 根据其to字段发送到对应的监听, 如果是发往平台的就返回它给平台处理
    public static JSONObject post(String event) {
        JSONObject json = null;
        try {
            json = JSONObject.parseObject(event);
            if (json != null && "personalSign".equals(json.getString("method"))) { // method为personalSign时直接返回给调用方处理
                return json;
            }

            String to = json.getString("to");
            if (WebSourceEnum.PLATFORM.is(to)) {
                return json;
            } else {
                // An unknown to name makes valueOf throw; that, or any parse failure, lands in the
                // catch and returns null, which is also what a successful post returns.
                Observable<Object> observable = LiveEventBus.get(WebSourceEnum.valueOf(to).getListenKey());
                if (observable != null) {
                    observable.post(json);
                    return null;
                }
            }
        } catch (Exception e) {

        }
        return null;
    }

    public static boolean isConnectWalletProtocol(String url) {
        return url != null && url.startsWith("wc:");
    }

    /*
     * 获取更深层次对象的int值, 便于从jsonObject中快速取值
     *
     * @param jsonObject 根对象
     * @param deep 更深层
     * */
    public static Integer getDeepInt(JSONObject jsonObject, String... deep) {
        try {
            if (jsonObject == null || deep.length == 0) {
                return null;
            }

            JSONObject json = jsonObject;
            // getDeepInt(obj, "data", "code") reads obj.data.code; a missing level makes the next
            // call fail, and the catch returns null.
            for (int i = 0; i < deep.length - 1; i++) {
                json = json.getJSONObject(deep[i]);
            }

            return json.getInteger(deep[deep.length - 1]);
        } catch (Exception e) {

        }
        return null;
    }

    // 截取协议与域名部分, 从下标9开始查找以跳过"https://"中的斜杠
    public static String getBaseUrl(String url) {
        if (url == null) return "";

        int index = url.indexOf("/", 9);
        return index < 0 ? url : url.substring(0, index);
    }

}
