/*
 * Builds the outgoing map for a location message: the common envelope, then address and
 * coordinates from the SendBean, stored under data and copied under the message-type key.
 */
package com.belnolin.base.service.chat.service;

import com.belnolin.base.chat.SendBean;
import com.belnolin.base.service.chat.dao.IChatSendDao;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class LocationMessageService extends BaseChatService implements IChatSendDao {
    @Override
    public Map<String, Object> doWork(SendBean sendBean) {
        Map<String, Object> map = new TreeMap<>();
        setBaseMsg(map, sendBean);
        HashMap<String, String> datas = new HashMap<>();
        // The address text comes from the message field; longitude and latitude become strings by
        // concatenation.
        datas.put("addr_str", sendBean.getMsg());
        datas.put("longitude", sendBean.getLongitude() + "");
        datas.put("latitude", sendBean.getLatitude() + "");
        map.put("data", datas);
        setMsgTypeInfo(map, sendBean, datas);
        return map;
    }
}
