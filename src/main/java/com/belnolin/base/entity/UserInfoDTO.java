/*
 * Holds the stored user's real-name flag and can travel in a Parcel, where it is written and read
 * back as a single int.
 */
package com.belnolin.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stored user info (MMKV_USER_INFO).
 */
public class UserInfoDTO implements Parcelable {
    /** above 0 when the user has passed real-name verification */
    private int isRealAuth;

    public UserInfoDTO() {
    }

    /**
     * Mirrors writeToParcel, which writes only isRealAuth as one int; both sides must change
     * together.
     */
    protected UserInfoDTO(Parcel in) {
        isRealAuth = in.readInt();
    }

    /**
     * Android uses this field to rebuild instances and arrays from a parcel.
     */
    public static final Creator<UserInfoDTO> CREATOR = new Creator<UserInfoDTO>() {
        @Override
        public UserInfoDTO createFromParcel(Parcel in) {
            return new UserInfoDTO(in);
        }

        @Override
        public UserInfoDTO[] newArray(int size) {
            return new UserInfoDTO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isRealAuth);
    }

    public int getIsRealAuth() {
        return isRealAuth;
    }

    public void setIsRealAuth(int isRealAuth) {
        this.isRealAuth = isRealAuth;
    }
}
