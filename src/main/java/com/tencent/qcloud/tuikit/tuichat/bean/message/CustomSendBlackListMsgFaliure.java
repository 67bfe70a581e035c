/*
 * Gson-mapped payload of a custom message: businessID defaults to a fixed identifier unless the
 * JSON supplies another, and text holds the line shown for the message.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class CustomSendBlackListMsgFaliure {

    public String businessID = "send_black_list_msg_failure";

    private String text;

    public String getBusinessID() {
        return businessID;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
