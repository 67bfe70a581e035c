/*
 * Builds a receive-acknowledgement message for an incoming chat message held as a JSON object. The
 * original sender and message id are echoed back, and the local user id becomes the recipient.
 */
package com.belnolin.base.service.chat.service;

import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.chat.SendBean;
import com.belnolin.base.service.chat.dao.IChatSendDao;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

public class AckService implements IChatSendDao {
    /**
     * The received message; doWork ignores its SendBean argument and reads only this object.
     */
    private JSONObject jsonObject;

    public AckService(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    @Override
    public Map<String, Object> doWork(SendBean sendBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("from_user", jsonObject.get("from_user"));
        // The recipient is the local user's id, the value setServerAesBean in WebSocketViewModel
        // writes under this key.
        map.put("to_user", MMKV.defaultMMKV().decodeString("MMKV_CHAT_USER_UUID"));
        map.put("msg_type", "receive_ack");
        Map<String, Object> sAch = new HashMap<>();
        sAch.put("device_mark", "mobile");
        sAch.put("msg_id", jsonObject.get("msg_id"));
        map.put("receive_ack", sAch);
        map.put("create_time", System.currentTimeMillis());
        return map;
    }
}
