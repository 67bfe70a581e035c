/*
 * Holds the envelope record and its list of claims as plain fields. RedEnvelopeBean carries only
 * the currency id, and GotRecordBean one claimant and the claimed amount; all are read and written
 * through plain getters and setters.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import java.math.BigDecimal;
import java.util.List;

/**
 * The object of v1/redEnvelope/snatch: the envelope and the claims made on it.
 */
public class RedEnvelopeSnatchResultBean {
    private RedEnvelopeBean redEnvelope;
    /**
     * Null until set; no empty list is created here.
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
     * Static nested class, so it can be built without an outer instance.
     */
    public static class RedEnvelopeBean {
        private String currencyUno;  //币种id

        public String getCurrencyUno() {
            return currencyUno;
        }

        public void setCurrencyUno(String currencyUno) {
            this.currencyUno = currencyUno;
        }
    }

    public static class GotRecordBean {
        private String uid;  //领取人id
        /**
         * BigDecimal keeps the amount exact, with no rounding through double.
         */
        private BigDecimal amount;  //领取数量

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
    }
}
