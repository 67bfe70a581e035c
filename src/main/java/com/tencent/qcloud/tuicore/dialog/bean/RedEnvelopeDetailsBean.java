/*
 * Mutable response model pairing one envelope summary with its list of claim records. The nested
 * classes are static, so each can be built and filled without an outer instance. Nothing here
 * checks counts against the list or sorts the records.
 */
package com.tencent.qcloud.tuicore.dialog.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * The object of v1/redEnvelope/detail and v1/redEnvelope/snatch: the envelope and who got how
 * much of it.
 */
public class RedEnvelopeDetailsBean {
    private RedEnvelopeBean redEnvelope;
    /**
     * Null until set. The getter returns the stored list itself, so a caller that sorts or edits
     * it changes this object's list.
     */
    private List<GotRecordBean> gotRecord;

    public RedEnvelopeBean getRedEnvelope() {
        return redEnvelope;
    }

    public void setRedEnvelope(RedEnvelopeBean redEnvelope) {
        this.redEnvelope = redEnvelope;
    }

    public List<GotRecordBean> getGotRecord() {
        return gotRecord;
    }

    public void setGotRecord(List<GotRecordBean> gotRecord) {
        this.gotRecord = gotRecord;
    }

    /**
     * Envelope summary. Nothing here keeps gotCount at or below pieces, so callers that derive the
     * remaining count must guard it; for example, pieces 10 and gotCount 3 leave 7.
     */
    public static class RedEnvelopeBean {
        private String currencyUno;  //币种id
        private int gotCount;  //已领取个数
        private int pieces;  //红包个数

        public String getCurrencyUno() {
            return currencyUno;
        }

        public void setCurrencyUno(String currencyUno) {
            this.currencyUno = currencyUno;
        }

        public int getGotCount() {
            return gotCount;
        }

        public void setGotCount(int gotCount) {
            this.gotCount = gotCount;
        }

        public int getPieces() {
            return pieces;
        }

        public void setPieces(int pieces) {
            this.pieces = pieces;
        }
    }

    /**
     * One claim of the envelope. unit and orderAmount are filled in locally.
     */
    public static class GotRecordBean {
        private String uid;  //领取人id
        /**
         * Exact amount from the response. orderAmount is a separate field that is not derived from
         * it here, so the two can differ until code sets both.
         */
        private BigDecimal amount;  //领取数量
        /**
         * Double copy of the amount kept for ordering. Converting a BigDecimal such as 0.1 to
         * double gives the nearest binary value, so very close amounts may compare equal.
         */
        private double orderAmount;  //排序用的数量
        private String unit;  //单位
        /**
         * Claimer profile strings are stored as received and stay null when absent.
         */
        private String profileImageUrl;
        private String domain;
        private String nickname;
        private String address;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getProfileImageUrl() {
            return profileImageUrl;
        }

        public void setProfileImageUrl(String profileImageUrl) {
            this.profileImageUrl = profileImageUrl;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
