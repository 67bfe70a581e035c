/*
 * Mutable holder for one red envelope record: an integer id, receive status and type, plus string
 * ids for the envelope, its sender, the saving user and the group, and remarks, unit, amount and
 * two free-form text fields. Each field has a plain getter and setter that do no checks or
 * conversion.
 */
package com.tencent.qcloud.tuikit.tuichat.room.entity;

public class RedEnvelopeStatusEntity {
    /**
     * Primitive int, so it reads 0 until setId is called; there is no separate unset state.
     */
    private int id;

    /**
     * No named values are declared here, so callers decide what each status number means; an unset
     * status reads 0.
     */
    private int receiveStatus;

    private String redEnvelopeId;

    private String saveDataUserImId;

    private String redEnvelopeSendUserId;

    private String redEnvelopeRemarks;

    private int redEnvelopeType;

    private String groupId;

    private String unit;

    /**
     * Amount and unit are kept as text, so nothing here parses, rounds or validates them; any
     * numeric handling happens in callers.
     */
    private String amount;

    /**
     * Opaque strings: this class never reads or parses extendsData or reserveColumn.
     */
    private String extendsData;

    private String reserveColumn;

    public String getReserveColumn() {
        return reserveColumn;
    }

    public void setReserveColumn(String reserveColumn) {
        this.reserveColumn = reserveColumn;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSaveDataUserImId() {
        return saveDataUserImId;
    }

    public void setSaveDataUserImId(String saveDataUserImId) {
        this.saveDataUserImId = saveDataUserImId;
    }

    public String getRedEnvelopeId() {
        return redEnvelopeId;
    }

    public void setRedEnvelopeId(String redEnvelopeId) {
        this.redEnvelopeId = redEnvelopeId;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public String getRedEnvelopeSendUserId() {
        return redEnvelopeSendUserId;
    }

    public void setRedEnvelopeSendUserId(String redEnvelopeSendUserId) {
        this.redEnvelopeSendUserId = redEnvelopeSendUserId;
    }

    public String getRedEnvelopeRemarks() {
        return redEnvelopeRemarks;
    }

    public void setRedEnvelopeRemarks(String redEnvelopeRemarks) {
        this.redEnvelopeRemarks = redEnvelopeRemarks;
    }


    public int getRedEnvelopeType() {
        return redEnvelopeType;
    }

    public void setRedEnvelopeType(int redEnvelopeType) {
        this.redEnvelopeType = redEnvelopeType;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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

    public String getExtendsData() {
        return extendsData;
    }

    public void setExtendsData(String extendsData) {
        this.extendsData = extendsData;
    }
}
