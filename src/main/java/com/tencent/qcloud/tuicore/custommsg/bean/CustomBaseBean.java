/*
 * Serializable envelope for a custom message event, where eventType names the event and user,
 * invite, timeout, reason and payload fields travel with it. The fields are plain holders with no
 * checks, so any unset field reads back as null, or 0 for timeout.
 */
package com.tencent.qcloud.tuicore.custommsg.bean;

import java.io.Serializable;

public class CustomBaseBean implements Serializable {

    private String eventType;

    private String reason;

    private String json;

    private String inviteId;

    private int timeout;

    /**
     * A boxed Boolean, so it can be null when nothing was set, and unboxing it straight into a
     * boolean would then throw.
     */
    private Boolean isAgree;

    private Boolean isAdmin;

    private String userID;

    private CustomUserBean userInfo;

    /**
     * Typed as Object, so readers need a cast and nothing checks the type when it is set.
     */
    private Object customInfo;

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public Object getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(Object customInfo) {
        this.customInfo = customInfo;
    }

    /**
     * Returns the boxed value as it was set, which may be null.
     */
    public Boolean getAgree() {
        return isAgree;
    }

    public void setAgree(Boolean agree) {
        isAgree = agree;
    }

    public Boolean getAdmin() {
        return isAdmin;
    }

    public void setAdmin(Boolean admin) {
        isAdmin = admin;
    }

    public String getInviteId() {
        return inviteId;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public CustomUserBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(CustomUserBean userInfo) {
        this.userInfo = userInfo;
    }
}
