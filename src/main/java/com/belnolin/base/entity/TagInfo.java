/*
 * Holds a tag's title and its selected state, which starts false; both are plain fields with
 * accessors and no checks.
 */
package com.belnolin.base.entity;

/**
 * A selectable text tag.
 */
public class TagInfo {
    private String title;
    /** selected */
    private boolean status;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
