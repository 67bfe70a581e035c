/*
 * Serializable holder with one field, the removeUserId string, which stays null until set.
 */
package com.tencent.qcloud.tuicore.custommsg.bean;

import java.io.Serializable;

public class LivestreamKickingPeopleBean implements Serializable {
    private String removeUserId;

    public String getRemoveUserId() {
        return removeUserId;
    }

    public void setRemoveUserId(String removeUserId) {
        this.removeUserId = removeUserId;
    }
}
