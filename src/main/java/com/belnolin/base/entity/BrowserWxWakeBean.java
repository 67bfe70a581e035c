/*
 * Parcelable carrier for three values: a communityId, a spellId and an int flag, so they can
 * travel in an Intent or Bundle between Android components. The Parcel constructor and
 * writeToParcel must keep the same order, two strings then the int, because Parcel reads values
 * back by position.
 */
package com.belnolin.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BrowserWxWakeBean implements Parcelable {

    private String communityId;
    private String spellId;
    /**
     * Stored as an int rather than a boolean. Its getter keeps the is-prefixed name but returns
     * the int, and the setter drops that prefix.
     */
    private int isNeedJumpSmallShopGroup;

    public BrowserWxWakeBean() {
    }


    protected BrowserWxWakeBean(Parcel in) {
        communityId = in.readString();
        spellId = in.readString();
        isNeedJumpSmallShopGroup = in.readInt();
    }

    /**
     * Android uses this to rebuild instances from a Parcel. newArray only allocates an array
     * filled with nulls.
     */
    public static final Creator<BrowserWxWakeBean> CREATOR = new Creator<BrowserWxWakeBean>() {
        @Override
        public BrowserWxWakeBean createFromParcel(Parcel in) {
            return new BrowserWxWakeBean(in);
        }

        @Override
        public BrowserWxWakeBean[] newArray(int size) {
            return new BrowserWxWakeBean[size];
        }
    };

    public int isNeedJumpSmallShopGroup() {
        return isNeedJumpSmallShopGroup;
    }

    public void setNeedJumpSmallShopGroup(int needJumpSmallShopGroup) {
        isNeedJumpSmallShopGroup = needJumpSmallShopGroup;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getSpellId() {
        return spellId;
    }

    public void setSpellId(String spellId) {
        this.spellId = spellId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(communityId);
        dest.writeString(spellId);
        // Third and last value written, matching the readInt that comes last in the Parcel
        // constructor.
        dest.writeInt(isNeedJumpSmallShopGroup);
    }
}
