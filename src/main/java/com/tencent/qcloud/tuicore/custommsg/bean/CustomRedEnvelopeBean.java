package com.tencent.qcloud.tuicore.custommsg.bean;

import java.io.Serializable;

/**
 * The red envelope part of a room custom message, sent as customInfo: envelope id (reUno), amount,
 * title, currency unit and its decimals.
 */
public class CustomRedEnvelopeBean implements Serializable {
    private String id;
    private String amount;
    private String title;
    private String unit;
    private int decimals;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getDecimals() {
        return decimals;
    }

    public void setDecimals(int decimals) {
        this.decimals = decimals;
    }
}
