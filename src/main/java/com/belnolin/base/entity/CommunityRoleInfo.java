/*
 * Parcelable record of a role tied to a communityId and houseId. The role is an int that starts at
 * 1000, but getRole prefers the number held in the accessLevel string and writes it back into the
 * field. So the value returned, and the value later parceled, depends on whether getRole has run.
 */
package com.belnolin.base.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class CommunityRoleInfo implements Parcelable {
    private String accessLevel;
    private String communityId;
    private String houseId;
    /**
     * 1000 is only the starting value for instances made with the no-argument constructor. The
     * Parcel constructor replaces it with the parceled int.
     */
    private int role = 1000;

    protected CommunityRoleInfo(Parcel in) {
        accessLevel = in.readString();
        communityId = in.readString();
        houseId = in.readString();
        role = in.readInt();
    }

    public static final Creator<CommunityRoleInfo> CREATOR = new Creator<CommunityRoleInfo>() {
        @Override
        public CommunityRoleInfo createFromParcel(Parcel in) {
            return new CommunityRoleInfo(in);
        }

        @Override
        public CommunityRoleInfo[] newArray(int size) {
            return new CommunityRoleInfo[size];
        }
    };

    public CommunityRoleInfo() {

    }

    public String getAccessLevel() {
        return accessLevel;
    }

    public void setAccessLevel(String accessLevel) {
        this.accessLevel = accessLevel;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    // accessLevel 有值时以其数值作为 role
    public int getRole() {
        // An accessLevel of "3" sets and returns 3. An accessLevel of "abc" throws
        // NumberFormatException, which is caught and printed, so the previous role is returned,
        // for example 1000 or a value from setRole. A numeric accessLevel overrides setRole on
        // every read.
        if(!TextUtils.isEmpty(accessLevel)){
            try {
                role = Integer.parseInt(accessLevel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public static Creator<CommunityRoleInfo> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the role field as stored rather than re-deriving it from accessLevel. The order
        // here must match the Parcel constructor.
        dest.writeString(accessLevel);
        dest.writeString(communityId);
        dest.writeString(houseId);
        dest.writeInt(role);
    }
}
