package com.tencent.liteav.trtcvoiceroom.ui.widget.msg;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One line of the voice room's message list: who, what, and the line type (0 = someone entered
 * the room). Parcelable so it can travel in a handler message's Bundle.
 */
public class MsgEntity implements Parcelable {
    public int type;
    public String userName;
    public String content;

    public MsgEntity() {
    }

    protected MsgEntity(Parcel in) {
        type = in.readInt();
        userName = in.readString();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(userName);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MsgEntity> CREATOR = new Creator<MsgEntity>() {
        @Override
        public MsgEntity createFromParcel(Parcel in) {
            return new MsgEntity(in);
        }

        @Override
        public MsgEntity[] newArray(int size) {
            return new MsgEntity[size];
        }
    };
}
