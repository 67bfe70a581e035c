/*
 * Builds the outgoing map for a goods message from the common envelope plus the GoodsBean attached
 * to the SendBean.
 */
package com.belnolin.base.service.chat.service;

import com.belnolin.base.chat.GoodsBean;
import com.belnolin.base.chat.SendBean;
import com.belnolin.base.service.chat.dao.IChatSendDao;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class GoodsMessageService extends BaseChatService implements IChatSendDao {
    @Override
    public Map<String, Object> doWork(SendBean sendBean) {
        Map<String, Object> map = new TreeMap<>();
        setBaseMsg(map, sendBean);
        // The SendBean must carry a GoodsBean, because its getters are called without a null
        // check.
        GoodsBean goodsBean = sendBean.getGoodsBean();
        HashMap<String, String> datas = new HashMap<>();
        datas.put("goods_name", goodsBean.getGoods_name());
        datas.put("desc", goodsBean.getDesc());
        datas.put("price", goodsBean.getPrice());
        datas.put("imgUrl", goodsBean.getImgUrl());
        datas.put("goods_id", goodsBean.getGoods_id());
        // Unlike the file, text and location builders, this one writes no data entry; the goods
        // fields appear only under the message-type key.
        setMsgTypeInfo(map, sendBean, datas);
        return map;
    }
}
