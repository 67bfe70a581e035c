/*
 * Builds the anchor's kick-user message from the base fields, with no sender block and a nested
 * payload holding the "removeUserId" extra. Serialization happens twice. The
 * LivestreamKickingPeopleBean is first turned into a JSON string stored in the json field, and
 * then the whole base bean is serialized around it.
 */
package com.tencent.qcloud.tuicore.custommsg.impl;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.custommsg.ICreateCustomMessage;
import com.tencent.qcloud.tuicore.custommsg.bean.CustomBaseBean;
import com.tencent.qcloud.tuicore.custommsg.bean.LivestreamKickingPeopleBean;

import java.util.Map;

/**
 * 主播端踢人
 */
public class LivestreamKickingPeopleMsg extends AbstractCustomMessage implements ICreateCustomMessage {

    @Override
    public String createCustomMessage(String businessID, Map<String, String> extras) {
        CustomBaseBean baseBack = setBaseMsg(businessID, extras);

        LivestreamKickingPeopleBean bean = new LivestreamKickingPeopleBean();
        // extras must be non-null and should contain "removeUserId"; a missing key leaves the
        // value null.
        bean.setRemoveUserId(extras.get("removeUserId"));
        baseBack.setJson(new Gson().toJson(bean));

        String dataStr = new Gson().toJson(baseBack);

        return dataStr;
    }

}
