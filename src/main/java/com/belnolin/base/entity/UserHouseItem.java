/*
 * Holds the community name and address of one of the user's houses together with a selection flag;
 * the flag starts false and the strings null until their setters run, and none of the setters
 * checks its value.
 */
package com.belnolin.base.entity;

/**
 * A house of the user, shown in the house switcher.
 */
public class UserHouseItem {
    private String communityName;
    private String address;
    private boolean select;

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
