package com.belnolin.base.entity;

/**
 * One picture slot of an upload grid.
 */
public class UploadImageInfo {
    /** remote url or local path */
    private String url;
    /** true for the "add picture" slot */
    private boolean add;
    /** review status: 0 in review, 1 passed, 2 refused */
    private int status;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
