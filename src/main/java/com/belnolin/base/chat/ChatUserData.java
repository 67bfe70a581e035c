/*
 * Carries a chat user's nickname and small avatar address, and can travel through a Parcel by
 * writing and reading both strings in one fixed order.
 */
package com.belnolin.base.chat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The logged-in chat user (MMKV_IM_USER_INFO).
 */
public class ChatUserData implements Parcelable {
    private String nickName;
    private String headImgSmallUrl;

    public ChatUserData() {
    }

    /**
     * Reads in the order writeToParcel writes, nickName first and then headImgSmallUrl; reversing
     * either side would swap the two values.
     */
    protected ChatUserData(Parcel in) {
        nickName = in.readString();
        headImgSmallUrl = in.readString();
    }

    /**
     * Parcelable rebuilds instances through this field, which hands the Parcel to the protected
     * constructor.
     */
    public static final Creator<ChatUserData> CREATOR = new Creator<ChatUserData>() {
        @Override
        public ChatUserData createFromParcel(Parcel in) {
            return new ChatUserData(in);
        }

        @Override
        public ChatUserData[] newArray(int size) {
            return new ChatUserData[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickName);
        dest.writeString(headImgSmallUrl);
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImgSmallUrl() {
        return headImgSmallUrl;
    }

    public void setHeadImgSmallUrl(String headImgSmallUrl) {
        this.headImgSmallUrl = headImgSmallUrl;
    }
}
