/*
 * Builds a mute or unmute message, attaching a sender block only when a non-empty userID was
 * supplied. The mute flag is written inside userInfo, so it appears only on the sender path. With
 * no userID the output carries no mute value at all.
 */
package com.tencent.qcloud.tuicore.custommsg.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.custommsg.ICreateCustomMessage;
import com.tencent.qcloud.tuicore.custommsg.bean.CustomBaseBean;

import java.util.Map;

public class MuteCustomMsg extends AbstractCustomMessage implements ICreateCustomMessage {

    public MuteCustomMsg(String userID, String nick, String avatar) {
        this.userID = userID;
        this.nick = nick;
        this.avatar = avatar;
    }

    @Override
    public String createCustomMessage(String businessID, Map<String, String> extras) {
        CustomBaseBean baseBean = null;
        if (TextUtils.isEmpty(userID)) {
            baseBean = setBaseMsg(businessID, extras);
        } else {
            baseBean = setBaseMsg(businessID, extras, userID, nick, avatar);
        }
        // The two-argument overload leaves userInfo null, hence this check before setting mute.
        if (baseBean.getUserInfo() != null) {
            // Mute is true only when "mute" is exactly "0", e.g. "1" gives false; the key must be
            // present here.
            baseBean.getUserInfo().setMute(extras.get("mute").equals("0"));
        }
        return new Gson().toJson(baseBean);
    }
}
