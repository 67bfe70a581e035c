/*
 * Serializable holder for one admin record: a string id, a user id and a target user id, a deleted
 * value, an is-default value, and create and update timestamps. All are read and written through
 * plain getters and setters with no checks, and the object can go wherever Java serialization is
 * used.
 */
package com.tencent.qcloud.tuicore.bean;

import java.io.Serializable;

public class AdminInfo implements Serializable {

    private String id;
    /**
     * deleted and isDefault are plain ints, not booleans, and nothing here gives any of their
     * values a meaning.
     */
    private int deleted;
    private int updateTs;
    private int createTs;
    private String uid;
    private int isDefault;
    private String targetUid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public int getUpdateTs() {
        return updateTs;
    }

    public void setUpdateTs(int updateTs) {
        this.updateTs = updateTs;
    }

    public int getCreateTs() {
        return createTs;
    }

    public void setCreateTs(int createTs) {
        this.createTs = createTs;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }
}
