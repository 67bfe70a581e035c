package com.tencent.liteav.trtcvoiceroom.ui.room.bean;

import java.math.BigInteger;

/**
 * The object of v1/activity/limit: the fee to create a room, in raw token units, and the longest
 * a room may last, in seconds.
 */
public class ActivityConfirmInfo {
    private BigInteger fee;
    private int maxDuration;

    public BigInteger getFee() {
        return fee;
    }

    public void setFee(BigInteger fee) {
        this.fee = fee;
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }
}
