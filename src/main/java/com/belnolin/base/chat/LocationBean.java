/*
 * Plain holder for an address text and its coordinates.
 */
package com.belnolin.base.chat;

/**
 * Location payload of a chat message.
 */
public class LocationBean {
    private String addr_str;
    /**
     * Unset coordinates read as 0.0, so a missing location can't be told apart from the point 0,
     * 0.
     */
    private double longitude;
    private double latitude;

    public String getAddr_str() {
        return addr_str;
    }

    public void setAddr_str(String addr_str) {
        this.addr_str = addr_str;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
