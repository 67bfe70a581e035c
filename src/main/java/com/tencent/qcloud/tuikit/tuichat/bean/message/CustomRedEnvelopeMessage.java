package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * Payload of a red envelope chat message (custom message data, JSON). status and receiveStatus
 * tell whether and how the logged-in user opened it; data is the envelope's server record as JSON
 * text (holds currencyUno).
 */
public class CustomRedEnvelopeMessage {

    /**
     * Set by default, so instances built in code are recognised as red envelope messages.
     */
    public String businessID = "red_envelope";

    /**
     * 红包id (reUno)
     */
    private String id;

    private String title;

    private String amount;

    private String unit;

    /**
     * 是否已領取红包
     */
    private boolean status;

    /**
     * Server code of the opening: 200 got an amount, 201 all claimed, 202 already claimed, else an
     * error code.
     */
    private int receiveStatus;

    private String data;

    public String getBusinessID() {
        return businessID;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
