/*
 * Adds a "sign" parameter to outgoing requests when the base interceptor's signing flag is set.
 * The parameters are sorted by key and joined as key=value pairs with &, skipping empty values.
 * That string is MD5-hashed, and the hash is MD5-hashed again with the stored user token appended.
 * The result is stored in the same map under "sign".
 */
package com.belnolin.base.interceptor;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.belnolin.base.utils.MD5Util;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;
import com.zhouyou.http.interceptor.BaseDynamicInterceptor;

import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 *描述　:请求参数签名的拦截器
 */

public class MyInterceptor extends BaseDynamicInterceptor {
    private final String TAG = "MyInterceptor";
    private Context context;

    public MyInterceptor(Context context) {
        this.context = context;
    }
    @Override
    public TreeMap<String, String> dynamic(TreeMap dynamicMap) {
        if(super.isSign()){ //根据isSign标志判断是否需要签名参数
            //sign签名=参数排序+md5二次加密
            String token  = MMKV.defaultMMKV().decodeString("MMKV_USER_TOKEN","");
            // The token comes from MMKV and defaults to an empty string, so an unsigned-in user
            // still gets a hash, just without a token suffix.
            dynamicMap.put("sign",sortParams(dynamicMap,token));
        }
        return dynamicMap;
    }

    /**
     * 参数排序
     * @param params
     * @return
     */
    public String sortParams(Map<String, Object> params, String token){
        // The TreeMap orders keys by natural String order, so the signature does not depend on the
        // order the caller added parameters.
        SortedMap<String, Object> sortMap = new TreeMap<>(params);
        sortMap.put("timestamp", params.get("timestamp"));  //再添加上timestamp进行 排序
        // Becomes true after the first pair is written, so every later pair is prefixed with "&".
        boolean isFirst = false;
        Iterator<Map.Entry<String, Object>> it = sortMap.entrySet().iterator();
        StringBuffer buffer = new StringBuffer();
        while (it.hasNext()) {
            Map.Entry<String, Object> entry = (Map.Entry<String, Object>) it
                    .next();
            String key = (String) entry.getKey();
            // Values whose string form is empty are dropped, e.g. {b=2, a=1, c=""} joins to
            // "a=1&b=2".
            if(!TextUtils.isEmpty(entry.getValue().toString())){   //去除空值
                if(isFirst){
                    buffer.append("&" + (String) entry.getKey()+ "=" +entry.getValue());
                }else {
                    buffer.append((String) entry.getKey()+ "=" +entry.getValue());
                    isFirst = true;
                }
            }
        }
        Logger.d("加密前:" + buffer.toString());

        //第一次加密
        String first_md5 = MD5Util.getMd5Str(buffer.toString());
        Logger.d("第一次加密:"+ first_md5);

        //第二次加密 将token拼接上
        String second_md5= MD5Util.getMd5Str(first_md5 + token);
        Logger.d("第二次加密:"+ second_md5);
        return second_md5;
    }

    /**
     * deviceId
     * @return
     */
    private String getAndroidId() {
        // Falls back to a fixed string when the system returns an empty or null ANDROID_ID.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // if Settings.Secure.ANDROID_ID is not obtained, use the default Android_id
        if (TextUtils.isEmpty(androidId)){
            androidId =  "3a-7b-3c-4d-Ce-3f" ;
        }
        return androidId;
    }
}
