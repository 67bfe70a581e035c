/*
 * Carries a row's name, icon id and selection state, and can cross component boundaries as a
 * Parcelable whose read and write sides mirror each other field by field.
 */
package com.belnolin.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A list row with a name, an icon resource and a selected flag.
 */
public class MyItem implements Parcelable {
    private String name;
    /** drawable resource id */
    private int icon;
    private boolean select;

    public MyItem() {
    }

    protected MyItem(Parcel in) {
        name = in.readString();
        icon = in.readInt();
        // The boolean travels as one byte: any nonzero byte reads back as true, matching the 1 or
        // 0 written by writeToParcel.
        select = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild single items and arrays from a parcel.
     */
    public static final Creator<MyItem> CREATOR = new Creator<MyItem>() {
        @Override
        public MyItem createFromParcel(Parcel in) {
            return new MyItem(in);
        }

        @Override
        public MyItem[] newArray(int size) {
            return new MyItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(icon);
        dest.writeByte((byte) (select ? 1 : 0));
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
