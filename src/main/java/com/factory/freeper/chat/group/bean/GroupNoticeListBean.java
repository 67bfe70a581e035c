/*
 * Holds one group notice as received for the notice list, and can be passed between components
 * either as Serializable or as Parcelable. The Parcel constructor and writeToParcel must read and
 * write the same fields in the same order with the same types. Otherwise every later field is
 * decoded from the wrong bytes.
 */
package com.factory.freeper.chat.group.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class GroupNoticeListBean implements Serializable, Parcelable {

    private String id;
    private String address;
    private String channelId;
    private String content;
    private int displayWeight;
    private String domain;
    private String images;
    private String profileImageUrl;
    /**
     * Creation time as a string; the notice adapter either shows it as-is or converts it from GMT,
     * depending on noticeGroupAttributes.
     */
    private String rowCreate;
    private String rowUpdate;
    private String title;
    private String username;
    /**
     * Read by the notice adapter: 0 selects GMT-to-local conversion of rowCreate, other values
     * show rowCreate raw.
     */
    private int noticeGroupAttributes;

    public int getNoticeGroupAttributes() {
        return noticeGroupAttributes;
    }

    public void setNoticeGroupAttributes(int noticeGroupAttributes) {
        this.noticeGroupAttributes = noticeGroupAttributes;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A new field must be added at
     * the same position in both methods.
     */
    protected GroupNoticeListBean(Parcel in) {
        id=in.readString();
        address=in.readString();
        channelId=in.readString();
        content=in.readString();
        // Read with readInt between two strings, matching the writeInt in writeToParcel; changing
        // its type on one side shifts every later field.
        displayWeight=in.readInt();
        domain=in.readString();
        images=in.readString();
        profileImageUrl=in.readString();
        rowCreate=in.readString();
        rowUpdate=in.readString();
        title=in.readString();
        username=in.readString();
        noticeGroupAttributes=in.readInt();
    }

    /**
     * The static Parcelable factory Android uses to rebuild instances, singly through the Parcel
     * constructor or as empty arrays.
     */
    public static final Creator<GroupNoticeListBean> CREATOR = new Creator<GroupNoticeListBean>() {
        @Override
        public GroupNoticeListBean createFromParcel(Parcel in) {
            return new GroupNoticeListBean(in);
        }

        @Override
        public GroupNoticeListBean[] newArray(int size) {
            return new GroupNoticeListBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDisplayWeight() {
        return displayWeight;
    }

    public void setDisplayWeight(int displayWeight) {
        this.displayWeight = displayWeight;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public String getRowCreate() {
        return rowCreate;
    }

    public void setRowCreate(String rowCreate) {
        this.rowCreate = rowCreate;
    }

    public String getRowUpdate() {
        return rowUpdate;
    }

    public void setRowUpdate(String rowUpdate) {
        this.rowUpdate = rowUpdate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored; each field is written the same way regardless of the write
     * context.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(address);
        parcel.writeString(channelId);
        parcel.writeString(content);
        parcel.writeInt(displayWeight);
        parcel.writeString(domain);
        parcel.writeString(images);
        parcel.writeString(profileImageUrl);
        parcel.writeString(rowCreate);
        parcel.writeString(rowUpdate);
        parcel.writeString(title);
        parcel.writeString(username);
        // Written last, so it must also be read last in the Parcel constructor.
        parcel.writeInt(noticeGroupAttributes);
    }
}
