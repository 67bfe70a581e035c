/*
 * Builds an encrypted request body for the chat server from values stored in the default MMKV
 * instance.
 */
package com.belnolin.base.js.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.belnolin.base.utils.ImUtil;
import com.belnolin.base.viewmodel.BaseViewModel;
import com.tencent.mmkv.MMKV;

import java.util.Map;
import java.util.UUID;

public class JsShopChatViewModel extends BaseViewModel {
    private MMKV kv;
    private String body;
    private String only;
    public JsShopChatViewModel(@NonNull Application application) {
        super(application);
        kv = MMKV.defaultMMKV();
    }

    private void setBodyData(Map<String, Object> maps){
        // Each call makes a new random UUID, passes it to the encryptor and keeps the latest one
        // in only.
        only = UUID.randomUUID().toString();
        // Token, key and IV are read from MMKV on every call, and the map is serialized with
        // fastjson. The result replaces the previous body.
        body = ImUtil.requestBodyEncrypt(kv.decodeString("MMKV_CHAT_SERVER_AES_TOKEN"), only, "mobile",kv.decodeString("MMKV_CHAT_SERVER_AES_KEY"),kv.decodeString("MMKV_CHAT_SERVER_AES_IV"), JSON.toJSONString(maps));
    }

}
