package com.belnolin.base.entity;

/**
 * Plain {code, message} answer of the older endpoints; 200 is success.
 */
public class BooleanData {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
