/*
 * Holds per-request options; within TUIBaseViewModel, only queryList reads it, using type, baseUrl
 * and parseKey.
 */
package com.tencent.qcloud.tuicore.viewmodel;

public class TUICustomRequestBean {

    /**
     * Starts true, so a new bean has tips on until setTip(false) is called.
     */
    private boolean isTip = true;//是否提示：去除异常和否执行成功提示
    private String sucMessage; //成功提示信息
    /**
     * Key of the payload in the response; queryList falls back to "data" when this is null or
     * empty.
     */
    private String parseKey; //data
    private String eventBusKey; //eventBus key
    /**
     * When non-empty, queryList sends the request to this base instead of the default one.
     */
    private String baseUrl;
    /**
     * queryList treats 2 as POST and every other value, including the default 0, as GET.
     */
    private int type; //1:get 2:post 3:put 4:dellect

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
