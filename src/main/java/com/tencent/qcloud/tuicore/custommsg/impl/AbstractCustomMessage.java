/*
 * Builds the shared CustomBaseBean that each concrete message type fills in further and serializes
 * with Gson. The business ID becomes the event type, and the timeout is fixed at 10 * 1000 =
 * 10000. "reason" and "userID" are copied from the extras map only when present. Subclasses put
 * the sender's identity into the three protected fields in their constructors and pick an
 * overload; only the five-argument one attaches a sender CustomUserBean.
 */
package com.tencent.qcloud.tuicore.custommsg.impl;

import com.tencent.qcloud.tuicore.custommsg.bean.CustomBaseBean;
import com.tencent.qcloud.tuicore.custommsg.bean.CustomUserBean;

import java.util.Map;

public abstract class AbstractCustomMessage {

    /**
     * Sender identity passed to the five-argument overload; stays null when a subclass constructor
     * does not assign it.
     */
    protected String userID;
    protected String nick;
    protected String avatar;

    /**
     * 设置基本消息数据。
     */
    public CustomBaseBean setBaseMsg(String businessID, Map<String, String> extras) {
        CustomBaseBean baseBean = new CustomBaseBean();
        baseBean.setEventType(businessID);
        baseBean.setTimeout(10 * 1000);
        // A null extras map is accepted here, and a missing key simply leaves setReason or
        // setUserID uncalled.
        if (extras != null && extras.containsKey("reason")) {
            String reason = extras.get("reason");
            baseBean.setReason(reason);
        }
        // This "userID" extra goes to the base bean's own userID, which is separate from the
        // sender ID that the five-argument overload puts into userInfo.
        if (extras != null && extras.containsKey("userID")) {
            String userId = extras.get("userID");
            baseBean.setUserID(userId);
        }
        CustomUserBean userBean = new CustomUserBean();
        return baseBean;
    }

    /**
     * 设置基本消息数据（含发送者信息）。
     */
    public CustomBaseBean setBaseMsg(String businessID, Map<String, String> extras, String userID, String nick, String avatar) {
        // Same steps as the two-argument overload, plus a sender block, so getUserInfo on the
        // returned bean is never null.
        CustomBaseBean baseBean = new CustomBaseBean();
        baseBean.setEventType(businessID);
        baseBean.setTimeout(10 * 1000);
        if (extras != null && extras.containsKey("reason")) {
            String reason = extras.get("reason");
            baseBean.setReason(reason);
        }
        if (extras != null && extras.containsKey("userID")) {
            String userid = extras.get("userID");
            baseBean.setUserID(userid);
        }
        CustomUserBean userBean = new CustomUserBean();
        // The sender block takes the method parameters, not the extras, so extras "userID" and
        // parameter userID can differ in the output.
        userBean.setUserID(userID);
        userBean.setAvatar(avatar);
        userBean.setNick(nick);
        baseBean.setUserInfo(userBean);
        return baseBean;
    }
}
