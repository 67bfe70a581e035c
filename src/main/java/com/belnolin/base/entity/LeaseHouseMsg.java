/*
 * Holds one row's house title, null until setHouseTitle is called.
 */
package com.belnolin.base.entity;

/**
 * A lease message row.
 */
public class LeaseHouseMsg {
    private String houseTitle;

    public String getHouseTitle() {
        return houseTitle;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle;
    }
}
