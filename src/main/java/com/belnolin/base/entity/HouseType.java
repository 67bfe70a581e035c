/*
 * Holds one rental or shop listing as plain fields with a getter and setter for each. Only
 * getBedroomType alters its value: it turns a null or empty bedroom type into "" so callers can
 * use it without a null check. Every other getter returns the stored value or reference as is.
 * Setters do no validation. A new instance starts with every String and List null and both int
 * fields at 0.
 */
package com.belnolin.base.entity;

import android.text.TextUtils;

import java.util.List;

public class HouseType {

    private String id;
    private String houseTitle;
    private String houseAddress;
    /**
     * Stored as an int, while monthMoney and houseLeaseDeposit are Strings, so any arithmetic
     * across these fields needs a parse step first.
     */
    private int housePrice;
    private String houseUnit;
    private String houseLeaseDeposit;
    private String houseTypeCode;
    private String houseType;
    private String bedroomType;
    private String houseLeaseMode;
    private String shopImg;
    private String address;
    private String shopType;
    private String shopShowImg;
    private String monthMoney;
    private String defrayType;
    private String statusString;
    /**
     * The getter returns this same list object, so a caller that edits the returned list changes
     * the listing's own list.
     */
    private List<String> houseImage;
    /**
     * Defaults to 0 until set. It is kept apart from reserveStatusText, and setting one does not
     * update the other.
     */
    private int reserveStatus;
    private String reserveStatusText;
    private String houseSquareMeter;
    private String houseCommunityName;
    /**
     * This list is separate from houseImage. Each has its own setter, and writing one leaves the
     * other unchanged.
     */
    private List<String> houseImageUrl;
    /**
     * Held apart from houseTitle. The two can differ, so callers must pick the one they mean.
     */
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getHouseImageUrl() {
        return houseImageUrl;
    }

    public void setHouseImageUrl(List<String> houseImageUrl) {
        this.houseImageUrl = houseImageUrl;
    }

    public String getHouseCommunityName() {
        return houseCommunityName;
    }

    public void setHouseCommunityName(String houseCommunityName) {
        this.houseCommunityName = houseCommunityName;
    }

    public String getHouseSquareMeter() {
        return houseSquareMeter;
    }

    public void setHouseSquareMeter(String houseSquareMeter) {
        this.houseSquareMeter = houseSquareMeter;
    }

    public String getReserveStatusText() {
        return reserveStatusText;
    }

    public void setReserveStatusText(String reserveStatusText) {
        this.reserveStatusText = reserveStatusText;
    }

    public int getReserveStatus() {
        return reserveStatus;
    }

    public void setReserveStatus(int reserveStatus) {
        this.reserveStatus = reserveStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public int getHousePrice() {
        return housePrice;
    }

    public void setHousePrice(int housePrice) {
        this.housePrice = housePrice;
    }

    public String getHouseUnit() {
        return houseUnit;
    }

    public void setHouseUnit(String houseUnit) {
        this.houseUnit = houseUnit;
    }

    public String getHouseLeaseDeposit() {
        return houseLeaseDeposit;
    }

    public void setHouseLeaseDeposit(String houseLeaseDeposit) {
        this.houseLeaseDeposit = houseLeaseDeposit;
    }

    public String getHouseTypeCode() {
        return houseTypeCode;
    }

    public void setHouseTypeCode(String houseTypeCode) {
        this.houseTypeCode = houseTypeCode;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    /**
     * TextUtils.isEmpty is true for both null and "". Either case returns "", so this getter never
     * returns null even when the field is null.
     */
    public String getBedroomType() {
        if(TextUtils.isEmpty(bedroomType)){
            return "";
        }
        return bedroomType;
    }

    public void setBedroomType(String bedroomType) {
        this.bedroomType = bedroomType;
    }

    public String getHouseLeaseMode() {
        return houseLeaseMode;
    }

    public void setHouseLeaseMode(String houseLeaseMode) {
        this.houseLeaseMode = houseLeaseMode;
    }

    public List<String> getHouseImage() {
        return houseImage;
    }

    public void setHouseImage(List<String> houseImage) {
        this.houseImage = houseImage;
    }

    public String getShopImg() {
        return shopImg;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getShopShowImg() {
        return shopShowImg;
    }

    public void setShopShowImg(String shopShowImg) {
        this.shopShowImg = shopShowImg;
    }

    public String getMonthMoney() {
        return monthMoney;
    }

    public void setMonthMoney(String monthMoney) {
        this.monthMoney = monthMoney;
    }

    public String getDefrayType() {
        return defrayType;
    }

    public void setDefrayType(String defrayType) {
        this.defrayType = defrayType;
    }

    public String getStatusString() {
        return statusString;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }
}
