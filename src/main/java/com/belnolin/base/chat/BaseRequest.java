/*
 * Holds the fields that chat requests share: encrypted data, a time, an operator, an open id and a
 * signature. Each has a plain getter and setter, and equality and hashing cover all five, so two
 * requests match only when every field matches, nulls included.
 */
package com.belnolin.base.chat;

import java.util.Objects;

/**
 * Common part of the chat server's requests: the encrypted data, its time, the encrypted
 * operator, the open id and the signature over them. time stays null until set.
 */
public class BaseRequest {
    private String data;
    private Long time;
    private String operator;
    private String open_id;
    private String signature;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOpen_id() {
        return open_id;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Uses instanceof, so a subclass such as MsgPack can equal a plain BaseRequest that has the
     * same five fields; fields a subclass adds are not compared here.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BaseRequest)) {
            return false;
        }
        BaseRequest that = (BaseRequest) o;
        // Objects.equals counts two nulls as equal, so two newly built requests with nothing set
        // are equal.
        return Objects.equals(time, that.time)
                && Objects.equals(data, that.data)
                && Objects.equals(operator, that.operator)
                && Objects.equals(open_id, that.open_id)
                && Objects.equals(signature, that.signature);
    }

    @Override
    public int hashCode() {
        return Objects.hash(data, time, operator, open_id, signature);
    }
}
