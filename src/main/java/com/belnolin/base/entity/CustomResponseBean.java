package com.belnolin.base.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Result of a CustomViewModel request: the raw answer (json), whether ec was 200 (status), ec
 * (code), the answer's "object" on success (successObject) and a numeric id from it (id).
 * A bean made on a transport error keeps the defaults: status false, code 0, json null.
 */
public class CustomResponseBean {
    private String json;
    private boolean status;
    private int code;
    private String id;
    private String successObject;

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    /**
     * A null code (the answer had no ec) is kept as 0.
     */
    public void setCode(Integer code) {
        this.code = code == null ? 0 : code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSuccessObject() {
        return successObject;
    }

    public void setSuccessObject(String successObject) {
        this.successObject = successObject;
    }

    /**
     * The error text of the answer: its "em", else its "message"; "" when there is none.
     */
    public String getErrMessage() {
        String em = getErrMessage("em");
        return TextUtils.isEmpty(em) ? getErrMessage("message") : em;
    }

    /**
     * The string under key in the answer's JSON; "" when the answer is empty, not a JSON object
     * or lacks the key.
     */
    public String getErrMessage(String key) {
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        try {
            JSONObject object = JSON.parseObject(json);
            String value = object == null ? null : object.getString(key);
            return value == null ? "" : value;
        } catch (RuntimeException e) {
            return "";
        }
    }
}
