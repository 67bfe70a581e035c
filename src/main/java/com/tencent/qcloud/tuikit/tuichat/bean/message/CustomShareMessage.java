package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * Payload of a shared activity card (custom message data, JSON): the text, the activity image, the
 * creator's address and the category (1 video, 2 audio).
 */
public class CustomShareMessage {

    public String businessID = "share";

    private String shareContent;

    private String activityImage;

    private String address;

    private int category;

    public String getBusinessID() {
        return businessID;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getActivityImage() {
        return activityImage;
    }

    public void setActivityImage(String activityImage) {
        this.activityImage = activityImage;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }
}
