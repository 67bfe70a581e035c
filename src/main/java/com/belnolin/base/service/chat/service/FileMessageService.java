/*
 * Builds the outgoing map for a file message: the common envelope from BaseChatService, then file
 * metadata from the SendBean. The metadata goes under data and, as a copy, under the message-type
 * key; the TreeMap keeps top-level keys sorted.
 */
package com.belnolin.base.service.chat.service;

import com.belnolin.base.chat.SendBean;
import com.belnolin.base.service.chat.dao.IChatSendDao;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class FileMessageService extends BaseChatService implements IChatSendDao {
    @Override
    public Map<String, Object> doWork(SendBean sendBean) {
        Map<String, Object> map = new TreeMap<>();
        setBaseMsg(map, sendBean);
        HashMap<String, String> datas = new HashMap<>();
        // The file URL fills both content and url; the size becomes a string by concatenation, so
        // 2048 becomes "2048".
        datas.put("content", sendBean.getUrl());
        datas.put("url", sendBean.getUrl());
        datas.put("file_name", sendBean.getFname());
        datas.put("file_size", sendBean.getFsize() + "");
        datas.put("md5", sendBean.getFmd5());
        datas.put("secret", sendBean.getSecret());
        datas.put("type", sendBean.getFtype());
        map.put("data", datas);
        setMsgTypeInfo(map, sendBean, datas);
        return map;
    }
}
