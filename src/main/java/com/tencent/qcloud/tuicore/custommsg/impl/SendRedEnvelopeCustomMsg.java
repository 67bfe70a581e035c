/*
 * Builds a red-envelope message from the base fields and a sender block. A CustomRedEnvelopeBean
 * is filled from the extras and serialized into the customInfo string. The sender values are
 * copied out of a CustomUserBean at construction, so later setter calls on that bean do not change
 * messages built afterwards.
 */
package com.tencent.qcloud.tuicore.custommsg.impl;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.custommsg.ICreateCustomMessage;
import com.tencent.qcloud.tuicore.custommsg.bean.CustomBaseBean;
import com.tencent.qcloud.tuicore.custommsg.bean.CustomRedEnvelopeBean;
import com.tencent.qcloud.tuicore.custommsg.bean.CustomUserBean;

import java.util.Map;

public class SendRedEnvelopeCustomMsg extends AbstractCustomMessage implements ICreateCustomMessage {

    /**
     * userBean must be non-null, since its getters are called directly.
     */
    public SendRedEnvelopeCustomMsg(CustomUserBean userBean) {
        this.userID = userBean.getUserID();
        this.nick = userBean.getNick();
        this.avatar = userBean.getAvatar();
    }

    @Override
    public String createCustomMessage(String businessID, Map<String, String> extras) {
        CustomBaseBean baseBack = setBaseMsg(businessID, extras, userID, nick, avatar);

        // 特有json数据
        CustomRedEnvelopeBean customBean = new CustomRedEnvelopeBean();
        customBean.setId(extras.get("id"));
        customBean.setAmount(extras.get("amount"));
        customBean.setTitle(extras.get("title"));
        customBean.setUnit(extras.get("unit"));
        // decimals is set only when the key exists; the value must parse as an int, e.g. "2" gives
        // 2, while "2.5" throws NumberFormatException.
        if(extras.containsKey("decimals")){
            customBean.setDecimals(Integer.parseInt(extras.get("decimals")));
        }
        // The red-envelope data is nested as a JSON string, so the outer toJson writes it as an
        // escaped string value.
        baseBack.setCustomInfo(new Gson().toJson(customBean));

        return new Gson().toJson(baseBack);
    }

}
