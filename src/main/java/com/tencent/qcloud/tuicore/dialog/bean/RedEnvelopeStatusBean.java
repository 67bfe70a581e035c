/*
 * Mutable view model for the status dialog, holding the envelope id, the sender's identity, the
 * remark and the got amount with its unit. All values are strings, so they are kept as given
 * without parsing. There is no argument constructor, so callers fill it through setters. Both
 * boolean flags start false.
 */
package com.tencent.qcloud.tuicore.dialog.bean;

/**
 * What the red envelope status dialog shows: the envelope, its sender and, once snatched, the
 * amount got.
 */
public class RedEnvelopeStatusBean {
    private String redEnvelopeId;  //红包id
    private String sendUserId;
    private String sendUserNickName;
    private String sendUserAvatar;
    private String remarks;  //祝福语
    private String unit;  //单位
    /**
     * Kept as text, so this class does no rounding or number parsing. Show it together with unit.
     */
    private String amount;  //领取到的数量
    /**
     * Starts false until set. This class only stores it.
     */
    private boolean status;
    /**
     * Starts false, so a bean built without calling this setter is treated as not coming from the
     * live room.
     */
    private boolean liveBroadcastSantchRedEnvelope;  //直播间抢红包

    public String getRedEnvelopeId() {
        return redEnvelopeId;
    }

    public void setRedEnvelopeId(String redEnvelopeId) {
        this.redEnvelopeId = redEnvelopeId;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getSendUserNickName() {
        return sendUserNickName;
    }

    public void setSendUserNickName(String sendUserNickName) {
        this.sendUserNickName = sendUserNickName;
    }

    public String getSendUserAvatar() {
        return sendUserAvatar;
    }

    public void setSendUserAvatar(String sendUserAvatar) {
        this.sendUserAvatar = sendUserAvatar;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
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

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isLiveBroadcastSantchRedEnvelope() {
        return liveBroadcastSantchRedEnvelope;
    }

    public void setLiveBroadcastSantchRedEnvelope(boolean liveBroadcastSantchRedEnvelope) {
        this.liveBroadcastSantchRedEnvelope = liveBroadcastSantchRedEnvelope;
    }
}
