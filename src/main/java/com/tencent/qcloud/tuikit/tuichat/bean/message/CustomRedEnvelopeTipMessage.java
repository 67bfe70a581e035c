package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * Payload of the tip "userName got a red envelope" (custom message data, JSON); imId is the user
 * who opened it.
 */
public class CustomRedEnvelopeTipMessage {

    public String businessID = "red_envelope_tip";

    private String imId;

    private String userName;

    public String getBusinessID() {
        return businessID;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
