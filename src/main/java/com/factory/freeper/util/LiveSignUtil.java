/*
 * Records, per IM user, which voice-chat activities have been signed up for. The record is a
 * comma-terminated list such as "12,34," stored in the MMKV default store under "voiceSign" plus
 * the stored imId. saveActivitySign appends to this list and isSign searches it.
 */
package com.factory.freeper.util;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;

/**
 * 语聊报名相关
 */
public class LiveSignUtil {

    /**
     * 检查是否报过名了
     * @return true--已报名，  false--没报名
     */
    public static boolean isSign(String activeID){
        MMKV mmkv = MMKV.defaultMMKV();
        String imId = mmkv.decodeString("imId");
        String oldData = mmkv.decodeString("voiceSign" + imId);
        if (TextUtils.isEmpty(oldData)){
            return false;
        }
        // Match whole comma-delimited IDs, so "12" does not match a stored "112,".
        return ("," + oldData).contains("," + activeID + ",");
    }

    /**
     * 保存报名成功的记录
     */
    public static void saveActivitySign(String activeId){
        MMKV mmkv = MMKV.defaultMMKV();
        String imId = mmkv.decodeString("imId");
        String key = "voiceSign" + imId;
        Logger.i("imId:" + imId + ",activityId:" + activeId + ",key:" + key);
        String oldData = mmkv.decodeString(key);
        if (TextUtils.isEmpty(oldData)) {
            // Each id is appended with a trailing comma and duplicates are not checked, so one id
            // can appear twice; isSign still matches it.
            oldData = activeId + ",";
        } else {
            oldData = oldData + activeId + ",";
        }
        mmkv.encode(key, oldData);
    }

}
