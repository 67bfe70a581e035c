package com.tencent.liteav.trtcvoiceroom.ui.room.bean;

/**
 * The object of v1/activity/detail as the room entry reads it. description holds the TRTC room id
 * (digits); recode is the invite code, empty for a public room.
 */
public class ActivityInfo {
    private String activityId;
    private String description;  //房间号
    private String title;
    private String picture;
    private String recode;  //邀请码
    private String address;  //创建者地址
    private String imId;  //创建者IM id

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getRecode() {
        return recode;
    }

    public void setRecode(String recode) {
        this.recode = recode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }
}
