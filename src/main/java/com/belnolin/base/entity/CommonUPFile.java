package com.belnolin.base.entity;

/**
 * One entry of the upload answer's data array.
 */
public class CommonUPFile {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
