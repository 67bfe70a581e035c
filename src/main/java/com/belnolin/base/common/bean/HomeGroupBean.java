/*
 * Holds one group order listing: product text and images, original and group prices, closing time,
 * target and joined head counts, store contact and location, a join flag and a list of head
 * images. Every field has a matching getter and setter that store and return the value as given,
 * with no validation or conversion.
 */
package com.belnolin.base.common.bean;

import java.util.List;

public class HomeGroupBean {
    private String commodityDescribe; //商品描述
    private String commodityDetailsImg; //商品详情图
    private String commodityHeadImg; //商品展示头图
    private String commodityName; //	商品名称
    /**
     * This is a primitive, so an unset original price reads as 0.0. The boxed group price below
     * stays null when unset, and reading it into a double would throw.
     */
    private double commodityOriginalPrice; //  商品原价
    private Double groupSpellPrice; //  拼单支付价格
    /**
     * The closing time is stored as the raw string; nothing here parses or compares it as a time.
     */
    private String endTime;  // 	拼单截至时间
    private int groupSpellPersonNumber; //拼单完成人数
    /**
     * Nothing ties this count to groupSpellPersonNumber. A caller wanting the open places must
     * subtract and bound the result itself: with 5 needed and 3 joined, 2 remain.
     */
    private int personSpell; //已参与拼单人数
    /**
     * Both coordinates are boxed and may be null when unset, so check them before unboxing or
     * passing them to location code.
     */
    private Double latitude;
    private Double longitude;
    private String storePhone;
    private String storeAddress;
    private String spellId;
    /**
     * This flag is boxed. isIsJoin can return null, and unboxing that into a boolean throws
     * NullPointerException.
     */
    private Boolean isJoin;
    /**
     * The element type is left open as List<?>, so readers must cast each entry themselves.
     */
    private List<?> headImgS;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getGroupSpellPersonNumber() {
        return groupSpellPersonNumber;
    }

    public void setGroupSpellPersonNumber(int groupSpellPersonNumber) {
        this.groupSpellPersonNumber = groupSpellPersonNumber;
    }

    public int getPersonSpell() {
        return personSpell;
    }

    public void setPersonSpell(int personSpell) {
        this.personSpell = personSpell;
    }

    public double getCommodityOriginalPrice() {
        return commodityOriginalPrice;
    }

    public void setCommodityOriginalPrice(double commodityOriginalPrice) {
        this.commodityOriginalPrice = commodityOriginalPrice;
    }

    public Double getGroupSpellPrice() {
        return groupSpellPrice;
    }

    public void setGroupSpellPrice(Double groupSpellPrice) {
        this.groupSpellPrice = groupSpellPrice;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getCommodityHeadImg() {
        return commodityHeadImg;
    }

    public void setCommodityHeadImg(String commodityHeadImg) {
        this.commodityHeadImg = commodityHeadImg;
    }

    public String getCommodityDescribe() {
        return commodityDescribe;
    }

    public void setCommodityDescribe(String commodityDescribe) {
        this.commodityDescribe = commodityDescribe;
    }

    public String getCommodityDetailsImg() {
        return commodityDetailsImg;
    }

    public void setCommodityDetailsImg(String commodityDetailsImg) {
        this.commodityDetailsImg = commodityDetailsImg;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getSpellId() {
        return spellId;
    }

    public void setSpellId(String spellId) {
        this.spellId = spellId;
    }

    public Boolean isIsJoin() {
        return isJoin;
    }

    public void setIsJoin(Boolean isJoin) {
        this.isJoin = isJoin;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public List<?> getHeadImgS() {
        return headImgS;
    }

    public void setHeadImgS(List<?> headImgS) {
        this.headImgS = headImgS;
    }
}
