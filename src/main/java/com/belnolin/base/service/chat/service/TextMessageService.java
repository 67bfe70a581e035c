/*
 * Builds the outgoing map for a text message: the common envelope from setBaseMsg, then the
 * message text as content, stored under data and copied again under the message-type key.
 */
package com.belnolin.base.service.chat.service;

import com.belnolin.base.chat.SendBean;
import com.belnolin.base.service.chat.dao.IChatSendDao;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class TextMessageService extends BaseChatService implements IChatSendDao {

    @Override
    public Map<String, Object> doWork(SendBean sendBean) {
        // A TreeMap keeps the top-level keys sorted by name.
        Map<String, Object> map = new TreeMap<>();
        setBaseMsg(map, sendBean);
        HashMap<String, String> datas = new HashMap<>();
        datas.put("content", sendBean.getMsg());
        map.put("data", datas);
        setMsgTypeInfo(map, sendBean, datas);
        return map;
    }
}
