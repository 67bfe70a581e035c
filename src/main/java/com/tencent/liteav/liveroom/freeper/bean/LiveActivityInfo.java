/*
 * Holds one live activity's details as returned or filled in elsewhere: each field is a boxed
 * Integer or a String with a plain getter and setter, and there is no logic, validation or derived
 * value. Because only the implicit no-argument constructor exists, an instance starts with every
 * field null and is filled one setter at a time.
 */
package com.tencent.liteav.liveroom.freeper.bean;

/**
 * Silences the IDE hint that these fields could be local variables, which it raises because no
 * code in this class reads them except through getters.
 */
@SuppressWarnings({"FieldCanBeLocal"})
public class LiveActivityInfo {
    // Numeric fields are Integer rather than int, so null marks a value that was never set;
    // assigning a getter result to an int unboxes it and throws NullPointerException when that
    // value is null.
    private Integer type;
    private String transHash;
    private String title;
    private Integer state;
    // Kept as raw text; nothing here parses or checks its date format.
    private String startDatetime;
    private String recode;
    private String pullStreamUrl;
    private String picture;
    // Stored as Integer, not boolean, so any number or null can be held; the class puts no limit
    // on the allowed values.
    private Integer isSignUp;
    private Integer isShareIncome;
    private Integer id;
    private String domain;
    private String deviceType;
    private String description;
    // The amount and its symbol are separate fields, and nothing keeps them in step, so either can
    // be set without the other.
    private Integer createConsumeAmount;
    private String createConsumeSymbol;
    private Integer category;
    private Integer applicants;
    private String admissionSymbol;
    // Pairs with admissionSymbol the same way createConsumeAmount pairs with createConsumeSymbol;
    // neither value is checked against the other.
    private Integer admissionFee;
    private String address;
    private String activityId;

    // Set and read like every other field; it has no part in any other member of the class.
    private String imId;

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    // Returns null until setAdmissionFee has been called, so check for null before doing
    // arithmetic with it.
    public Integer getAdmissionFee() {
        return admissionFee;
    }

    public void setAdmissionFee(Integer admissionFee) {
        this.admissionFee = admissionFee;
    }

    public String getAdmissionSymbol() {
        return admissionSymbol;
    }

    public void setAdmissionSymbol(String admissionSymbol) {
        this.admissionSymbol = admissionSymbol;
    }

    public Integer getApplicants() {
        return applicants;
    }

    public void setApplicants(Integer applicants) {
        this.applicants = applicants;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public Integer getCreateConsumeAmount() {
        return createConsumeAmount;
    }

    public void setCreateConsumeAmount(Integer createConsumeAmount) {
        this.createConsumeAmount = createConsumeAmount;
    }

    public String getCreateConsumeSymbol() {
        return createConsumeSymbol;
    }

    public void setCreateConsumeSymbol(String createConsumeSymbol) {
        this.createConsumeSymbol = createConsumeSymbol;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIsShareIncome() {
        return isShareIncome;
    }

    public void setIsShareIncome(Integer isShareIncome) {
        this.isShareIncome = isShareIncome;
    }

    public Integer getIsSignUp() {
        return isSignUp;
    }

    public void setIsSignUp(Integer isSignUp) {
        this.isSignUp = isSignUp;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPullStreamUrl() {
        return pullStreamUrl;
    }

    public void setPullStreamUrl(String pullStreamUrl) {
        this.pullStreamUrl = pullStreamUrl;
    }

    public String getRecode() {
        return recode;
    }

    public void setRecode(String recode) {
        this.recode = recode;
    }

    public String getStartDatetime() {
        return startDatetime;
    }

    public void setStartDatetime(String startDatetime) {
        this.startDatetime = startDatetime;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTransHash() {
        return transHash;
    }

    public void setTransHash(String transHash) {
        this.transHash = transHash;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
