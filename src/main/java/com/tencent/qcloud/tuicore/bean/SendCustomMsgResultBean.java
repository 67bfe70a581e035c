package com.tencent.qcloud.tuicore.bean;

import java.util.Map;

/**
 * Outcome of sending a room custom message (code 0 is success), with the message type and
 * params so listeners can match it to the request.
 */
public class SendCustomMsgResultBean {
    private int code;
    private String msg;
    private int type;
    private Map<String, String> params;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
