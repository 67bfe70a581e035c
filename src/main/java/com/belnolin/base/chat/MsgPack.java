package com.belnolin.base.chat;

/**
 * A chat message package: the request fields plus its protocol code and plain message text.
 * code stays null until set, and is then part of the signature.
 */
public class MsgPack extends BaseRequest {
    private Integer code;
    private String msg;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
