/*
 * Builds a ping message carrying only a timestamp, the local user id and empty data and extra_data
 * maps. It skips setBaseMsg, so it reads no SendBean fields and no stored profile.
 */
package com.belnolin.base.service.chat.service;

import com.belnolin.base.chat.SendBean;
import com.belnolin.base.service.chat.dao.IChatSendDao;
import com.tencent.mmkv.MMKV;

import java.util.Map;
import java.util.TreeMap;

public class KeepAliveService extends BaseChatService implements IChatSendDao {
    @Override
    public Map<String, Object> doWork(SendBean sendBean) {
        Map<String, Object> map = new TreeMap<>();
        map.put("create_time", System.currentTimeMillis());
        map.put("from_user", MMKV.defaultMMKV().decodeString("MMKV_CHAT_USER_UUID"));
        map.put("msg_type", "ping");
        // The recipient is the fixed string "0", not a user id from the SendBean.
        map.put("to_user", "0");
        map.put("data", new TreeMap<>());
        map.put("extra_data", new TreeMap<>());

        return map;
    }
}
