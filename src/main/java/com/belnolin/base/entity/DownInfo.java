/*
 * Carries a download's url, file name, save folder, optional secret and expected size, and moves
 * them between components as a Parcelable. The parcel constructor and writeToParcel must read and
 * write the five fields in the same order and with the same types, since a Parcel holds no field
 * names.
 */
package com.belnolin.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A file to download and check.
 */
public class DownInfo implements Parcelable {
    /** url to download */
    private String path;
    private String fileName;
    /** folder the file is saved in, ending with a separator */
    private String downFileSavePath;
    /** appended to the url as &secret= when set */
    private String secret;
    /** expected size in bytes */
    private long size;

    public DownInfo() {
    }

    /**
     * Reads in the exact order writeToParcel writes: path, fileName, downFileSavePath, secret,
     * then size as a long; reordering either side shifts every later value.
     */
    protected DownInfo(Parcel in) {
        path = in.readString();
        fileName = in.readString();
        downFileSavePath = in.readString();
        secret = in.readString();
        size = in.readLong();
    }

    /**
     * Required by Parcelable: Android uses this static field to rebuild instances and arrays from
     * a parcel.
     */
    public static final Creator<DownInfo> CREATOR = new Creator<DownInfo>() {
        @Override
        public DownInfo createFromParcel(Parcel in) {
            return new DownInfo(in);
        }

        @Override
        public DownInfo[] newArray(int size) {
            return new DownInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(fileName);
        dest.writeString(downFileSavePath);
        dest.writeString(secret);
        dest.writeLong(size);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getDownFileSavePath() {
        return downFileSavePath;
    }

    public void setDownFileSavePath(String downFileSavePath) {
        this.downFileSavePath = downFileSavePath;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
