/*
 * Builds a message that carries an admin flag for the user named by the "audienceId" extra. The
 * sender block holds the constructor's identity. The base userID is then overwritten with
 * "audienceId", replacing any "userID" extra that setBaseMsg copied in.
 */
package com.tencent.qcloud.tuicore.custommsg.impl;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.custommsg.ICreateCustomMessage;
import com.tencent.qcloud.tuicore.custommsg.bean.CustomBaseBean;

import java.util.Map;

public class SetManagerCustomMsg extends AbstractCustomMessage implements ICreateCustomMessage {

    private boolean isAdmin;

    public SetManagerCustomMsg(String userID, String nick, String avatar, boolean isAdmin) {
        this.userID = userID;
        this.nick = nick;
        this.avatar = avatar;
        this.isAdmin = isAdmin;
    }

    @Override
    public String createCustomMessage(String businessID, Map<String, String> extras) {
        CustomBaseBean baseBean = setBaseMsg(businessID, extras, userID, nick, avatar);
        // This runs after setBaseMsg on purpose; doing it first would let an extras "userID"
        // replace the audience ID.
        baseBean.setUserID(extras.get("audienceId"));
        baseBean.setAdmin(isAdmin);

        return new Gson().toJson(baseBean);
    }
}
