package com.belnolin.base.entity;

/**
 * One uploaded file of the upload answer's data array.
 */
public class CustomResFileBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
