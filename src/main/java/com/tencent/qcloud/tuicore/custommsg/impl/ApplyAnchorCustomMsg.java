/*
 * Serializes an anchor-seat application message to JSON, always with a sender block from the
 * five-argument setBaseMsg. The isAdmin flag fixed at construction splits the output. The admin
 * side records whether "isAgree" equals "0". The other side marks the sender as applying and not
 * muted, and carries "inviteId".
 */
package com.tencent.qcloud.tuicore.custommsg.impl;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.custommsg.ICreateCustomMessage;
import com.tencent.qcloud.tuicore.custommsg.bean.CustomBaseBean;

import java.util.Map;

public class ApplyAnchorCustomMsg extends AbstractCustomMessage implements ICreateCustomMessage {

    private boolean isAdmin;

    public ApplyAnchorCustomMsg(String userID, String nick, String avatar, boolean isAdmin) {
        this.userID = userID;
        this.nick = nick;
        this.avatar = avatar;
        this.isAdmin = isAdmin;
    }

    @Override
    public String createCustomMessage(String businessID, Map<String, String> extras) {
        CustomBaseBean baseBean = setBaseMsg(businessID, extras, userID, nick, avatar);
        // getUserInfo is safe to dereference because the five-argument overload always sets it;
        // extras must be non-null here since it is read directly.
        baseBean.getUserInfo().setPosition(extras.get("position"));
        if (isAdmin) {
            // Agree is true only when "isAgree" is exactly "0", e.g. "1" gives false; the key must
            // be present on this path.
            baseBean.setAgree(extras.get("isAgree").equals("0"));
            baseBean.getUserInfo().setPosition(extras.get("position"));
        } else {
            baseBean.getUserInfo().setMute(false);
            baseBean.getUserInfo().setApplying(true);
            baseBean.setInviteId(extras.get("inviteId"));
        }

        return new Gson().toJson(baseBean);
    }
}
