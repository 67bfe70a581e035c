/*
 * Serializable value holder for a reward entry: an amount kept as text, its unit and a decimals
 * count, plus the sender's avatar and name.
 */
package com.tencent.qcloud.tuicore.custommsg.bean;

import java.io.Serializable;

public class CustomAudienceRewardBean implements Serializable {

    private String amount;
    private String unit;
    /**
     * An int that reads 0 when never set, and it is stored apart from the amount string.
     */
    private int decimals;

    private String userAdavter;
    private String userName;

    public int getDecimals() {
        return decimals;
    }

    public void setDecimals(int decimals) {
        this.decimals = decimals;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAdavter() {
        return userAdavter;
    }

    public void setUserAdavter(String userAdavter) {
        this.userAdavter = userAdavter;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
