/*
 * A Parcelable holder for an int and a list of MyItem. The constructor that takes a Parcel must
 * read fields in the same order that writeToParcel writes them: the int first, then the typed
 * list. Swapping either side would misread the data.
 */
package com.belnolin.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyTest implements Parcelable {
    /**
     * Stored separately from list and never computed from list.size(), so it can differ from the
     * list's real length.
     */
    private int size;
    private List<MyItem> list;

    public MyTest() {
    }

    protected MyTest(Parcel in) {
        size = in.readInt();
        // Rebuilds each element through MyItem.CREATOR. This pairs with writeTypedList in
        // writeToParcel, and a list written as null reads back as null.
        list = in.createTypedArrayList(MyItem.CREATOR);
    }

    public static final Creator<MyTest> CREATOR = new Creator<MyTest>() {
        @Override
        public MyTest createFromParcel(Parcel in) {
            return new MyTest(in);
        }

        @Override
        public MyTest[] newArray(int size) {
            return new MyTest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(size);
        // Must stay after writeInt(size), because the constructor that takes a Parcel reads the
        // int before the list.
        dest.writeTypedList(list);
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<MyItem> getList() {
        return list;
    }

    public void setList(List<MyItem> list) {
        this.list = list;
    }

}
