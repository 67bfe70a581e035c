/*
 * Settings bundle for one custom request: its URL, request type, event bus key, success message
 * and parse key, plus a flag for whether to show a tip.
 */
package com.belnolin.base.entity;

public class CustomRequestBean {
    //自定义请求接口URL
    private String baseUrl;
    //自定义请求接口类型
    private int type;
    //EventBus Key
    private String eventBusKey;
    //成功提示信息
    private String sucMessage;
    private String parseKey;
    //是否需要提示信息
    private boolean isTip = true;

    /**
     * isTip starts as true, so a new bean asks for the tip until setTip(false) is called.
     */
    public boolean isTip() {
        return isTip;
    }

    public void setTip(boolean tip) {
        isTip = tip;
    }

    public String getParseKey() {
        return parseKey;
    }

    public void setParseKey(String parseKey) {
        this.parseKey = parseKey;
    }

    public String getSucMessage() {
        return sucMessage;
    }

    public void setSucMessage(String sucMessage) {
        this.sucMessage = sucMessage;
    }

    public String getEventBusKey() {
        return eventBusKey;
    }

    public void setEventBusKey(String eventBusKey) {
        this.eventBusKey = eventBusKey;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * type is an int, so a bean whose type was never set reports 0.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
