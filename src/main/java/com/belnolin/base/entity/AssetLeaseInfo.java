/*
 * Data holder for a lease record on an asset, with private fields and matching getters and
 * setters. Most accessors return the stored value unchanged, and two derive a value instead.
 * getCountdownTime turns the countdownFinish text into epoch milliseconds: missing text gives two
 * days from now, and unparseable text gives 0. getProgressNumber reports "1" when no progress
 * number is stored.
 */
package com.belnolin.base.entity;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class AssetLeaseInfo {
    private String address;
    private String advantageId;
    private String areaId;
    private String assetId;
    /**
     * Numeric codes such as assetType, blockStatus, deleted and operation are plain ints, so a
     * record that never sets them reads as 0. Their meanings are not defined in this class.
     */
    private int assetType;
    private int blockStatus;
    /**
     * cityId and provinceId are ints while every other id here is a String, so compare them
     * accordingly.
     */
    private int cityId;
    private String communityId;
    private String conId;
    private String conName;
    /**
     * Expected in "yyyy-MM-dd HH:mm:ss" form and read by getCountdownTime. getCountdownFinish
     * returns it unconverted.
     */
    private String countdownFinish;
    private String createTime;
    private int deleted;
    private String directionId;
    private String endDate;
    private String floor;
    private String fullAddress;
    private String homeOwnerUid;

    /**
     * Key-value pairs kept as given; the getter hands back this same map object.
     */
    private Map<String,String> houseAdvantageCode;

    private String houseType;
    private String id;
    private String idStr;
    private String imageUrl;
    private String initiator;
    private String landlordName;
    private String landlordPhone;
    private int operation;
    /**
     * Price is kept as text, so no arithmetic or rounding happens in this class.
     */
    private String price;
    private String progressNumber;
    private int provinceId;
    private String realName;
    private String signatory;
    private String startDate;
    private String summarize;
    private String tenantIdCard;
    private String tenantPhone;
    private String tenantUid;
    private String title;
    private String typeCode;

    /**
     * Returns epoch milliseconds for the end of the countdown. Null or empty text yields the
     * current time plus 172,800,000 ms, which is 2 x 24 x 60 x 60 x 1000, or two days. That
     * product is computed in int arithmetic and fits well under the int limit before it is added
     * to the long clock value. Text that fails to parse yields 0, a moment long past, so any
     * countdown against it is already over.
     */
    public long getCountdownTime() {
        long time;
        if (TextUtils.isEmpty(countdownFinish)) {
            time = System.currentTimeMillis() + 2 * 24 * 60 * 60 * 1000;
        } else {
            // A new formatter is made on each call, so no SimpleDateFormat instance is shared
            // between threads. It parses in the device's default time zone and is lenient by
            // default, so an out-of-range field such as hour 25 rolls into the next day instead of
            // failing.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = format.parse(countdownFinish);
                time = date.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
                // On failure the stack trace is printed and 0 is returned instead of throwing, so
                // callers never see ParseException.
                time = 0;
            }

        }
        return time;
    }

    public int getBlockStatus() {
        return blockStatus;
    }

    public void setBlockStatus(int blockStatus) {
        this.blockStatus = blockStatus;
    }

    public String getCountdownFinish() {
        return countdownFinish;
    }

    public void setCountdownFinish(String countdownFinish) {
        this.countdownFinish = countdownFinish;
    }

    public String getSignatory() {
        return signatory;
    }

    public void setSignatory(String signatory) {
        this.signatory = signatory;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getIdStr() {
        return idStr;
    }

    public void setIdStr(String idStr) {
        this.idStr = idStr;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getAssetType() {
        return assetType;
    }

    public void setAssetType(int assetType) {
        this.assetType = assetType;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getSummarize() {
        return summarize;
    }

    public void setSummarize(String summarize) {
        this.summarize = summarize;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public String getProgressNumber() {
        // A null or empty stored value reads as "1", while a stored "3" reads as "3". The field
        // itself is not changed, so it stays empty until setProgressNumber is called.
        if (TextUtils.isEmpty(progressNumber)) {
            return "1";
        } else {
            return progressNumber;
        }
    }

    /**
     * Stores the value raw. An empty string is accepted here and is only masked by the getter.
     */
    public void setProgressNumber(String progressNumber) {
        this.progressNumber = progressNumber;
    }

    public String getLandlordPhone() {
        return landlordPhone;
    }

    public void setLandlordPhone(String landlordPhone) {
        this.landlordPhone = landlordPhone;
    }

    public String getConName() {
        return conName;
    }

    public void setConName(String conName) {
        this.conName = conName;
    }

    public String getInitiator() {
        return initiator;
    }

    public void setInitiator(String initiator) {
        this.initiator = initiator;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public String getTenantUid() {
        return tenantUid;
    }

    public void setTenantUid(String tenantUid) {
        this.tenantUid = tenantUid;
    }

    public String getDirectionId() {
        return directionId;
    }

    public void setDirectionId(String directionId) {
        this.directionId = directionId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getAdvantageId() {
        return advantageId;
    }

    public void setAdvantageId(String advantageId) {
        this.advantageId = advantageId;
    }

    public String getTenantIdCard() {
        return tenantIdCard;
    }

    public void setTenantIdCard(String tenantIdCard) {
        this.tenantIdCard = tenantIdCard;
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public String getConId() {
        return conId;
    }

    public void setConId(String conId) {
        this.conId = conId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLandlordName() {
        return landlordName;
    }

    public void setLandlordName(String landlordName) {
        this.landlordName = landlordName;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getHomeOwnerUid() {
        return homeOwnerUid;
    }

    public void setHomeOwnerUid(String homeOwnerUid) {
        this.homeOwnerUid = homeOwnerUid;
    }


    public String getTenantPhone() {
        return tenantPhone;
    }

    public void setTenantPhone(String tenantPhone) {
        this.tenantPhone = tenantPhone;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Returns the stored map itself, so changes made through it alter this object. It is null if
     * never set.
     */
    public Map<String, String> getHouseAdvantageCode() {
        return houseAdvantageCode;
    }

    /**
     * Keeps the caller's map reference rather than a copy.
     */
    public void setHouseAdvantageCode(Map<String, String> houseAdvantageCode) {
        this.houseAdvantageCode = houseAdvantageCode;
    }
}
