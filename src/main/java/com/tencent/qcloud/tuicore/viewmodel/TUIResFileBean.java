package com.tencent.qcloud.tuicore.viewmodel;

/**
 * One uploaded file of the file/upload answer.
 */
public class TUIResFileBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
