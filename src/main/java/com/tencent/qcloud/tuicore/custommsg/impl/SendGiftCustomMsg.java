/*
 * Serializes a gift message made of the shared base fields and a sender block built from the
 * constructor's userID, nick and avatar. The class is marked deprecated.
 */
package com.tencent.qcloud.tuicore.custommsg.impl;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.custommsg.ICreateCustomMessage;
import com.tencent.qcloud.tuicore.custommsg.bean.CustomBaseBean;
import com.tencent.qcloud.tuicore.custommsg.bean.CustomGiftBean;

import java.util.Map;

/**
 * 发送礼品的信令
 */
@Deprecated
public class SendGiftCustomMsg extends AbstractCustomMessage implements ICreateCustomMessage {

    public SendGiftCustomMsg(String userID, String nick, String avatar) {
        this.userID = userID;
        this.nick = nick;
        this.avatar = avatar;
    }

    @Override
    public String createCustomMessage(String businessID, Map<String, String> extras) {
        // The five-argument overload always attaches userInfo, even when the stored userID is null
        // or empty.
        CustomBaseBean baseBack = setBaseMsg(businessID, extras, userID, nick, avatar);

        CustomGiftBean customBean = new CustomGiftBean();

        String dataStr = new Gson().toJson(baseBack);

        return dataStr;
    }

}
