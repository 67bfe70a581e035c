/*
 * Provides the shared steps that the typed message builders use to fill an outgoing chat message
 * map. setBaseMsg writes the envelope fields common to these messages from the SendBean and from
 * the default MMKV store. setMsgTypeInfo then copies the type-specific fields into an entry keyed
 * by the message type.
 */
package com.belnolin.base.service.chat.service;

import com.belnolin.base.chat.ChatUserData;
import com.belnolin.base.chat.SendBean;
import com.belnolin.base.service.chat.dao.IChatDao;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

public class BaseChatService implements IChatDao {
    public void setBaseMsg(Map<String, Object> map, SendBean sendBean) {
        map.put("create_time", System.currentTimeMillis());
        map.put("session_id", sendBean.getSession_id());
        map.put("from_user", MMKV.defaultMMKV().decodeString("MMKV_CHAT_USER_UUID"));
        // Receive type 0 addresses a single user through to_user; any other value puts the same
        // receiver id under to_group instead.
        if (sendBean.getReceiveType() == 0) {
            //个人
            map.put("to_user", sendBean.getReceiveId());
        } else {
            //群组
            map.put("to_group", sendBean.getReceiveId());
        }
        map.put("revoke", false);
        map.put("noSynchronizedDevice", "mobile");
        // The user profile must already be stored under this key, because its fields are read
        // without a null check.
        ChatUserData userInfo = MMKV.defaultMMKV().decodeParcelable("MMKV_IM_USER_INFO", ChatUserData.class);
        map.put("from_acc_name", userInfo.getNickName());
        map.put("from_acc_headImg", userInfo.getHeadImgSmallUrl());
        map.put("msg_id", sendBean.getMsgId());
        map.put("msg_type", sendBean.getMsgType());
    }

    /**
     * Copies datas into a fresh map and stores it under the message type's own name, so a message
     * whose type is t gets a t entry beside any data entry the caller put; later changes to datas
     * do not reach this copy.
     */
    public void setMsgTypeInfo(Map<String, Object> map, SendBean sendBean, HashMap<String, String> datas) {
        HashMap<String, String> info = new HashMap<>();
        for (Map.Entry<String, String> entry : datas.entrySet()) {
            info.put(entry.getKey().toString(), entry.getValue());
        }
        map.put(sendBean.getMsgType(), info);
    }
}
