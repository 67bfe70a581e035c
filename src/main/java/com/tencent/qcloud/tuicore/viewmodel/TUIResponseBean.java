package com.tencent.qcloud.tuicore.viewmodel;

import org.json.JSONObject;

/**
 * Outcome of a TUIBaseViewModel request: the raw body and what was read from it.
 */
public class TUIResponseBean {
    private boolean status;  //ec 为 200
    private int code;  //ec
    private String json;  //原始响应
    private String successObject;  //成功时解析出的数据
    private String id;
    private String em;  //失败时服务端的提示
    private String customErrorMsg;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getSuccessObject() {
        return successObject;
    }

    public void setSuccessObject(String successObject) {
        this.successObject = successObject;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEm() {
        return em;
    }

    public void setEm(String em) {
        this.em = em;
    }

    public String getCustomErrorMsg() {
        return customErrorMsg;
    }

    public void setCustomErrorMsg(String customErrorMsg) {
        this.customErrorMsg = customErrorMsg;
    }

    /**
     * The text under key in the raw body, e.g. getErrMessage("em"); em when the body is missing
     * or not JSON.
     */
    public String getErrMessage(String key) {
        if (json != null && !json.isEmpty()) {
            try {
                return new JSONObject(json).optString(key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return em == null ? "" : em;
    }
}
