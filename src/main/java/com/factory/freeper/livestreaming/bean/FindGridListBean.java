/*
 * Holds the data of one room in the live grid as private fields, each with a getter and a setter,
 * and no other logic. The values come from the server's room entries, which carry the same field
 * names but no isSignUp. The whole object is then copied into an ActivityListBean through JSON.
 * Because of that, the field and accessor names act as the contract between the three classes:
 * renaming one here, or adding a field without its pair, means that value is not carried across in
 * the copy.
 */
package com.factory.freeper.livestreaming.bean;

/**
 * One live room of the live list grid. It carries the fields of {@link ActivityListBean}, since
 * the list copies a clicked item into an ActivityListBean by a JSON round trip; isSignUp and
 * username are filled in locally from the enroll and creator records.
 */
public class FindGridListBean {
    /**
     * Identifies the room. Enroll records refer to rooms by this id, which is how isSignUp gets
     * set.
     */
    private String activityId;
    private String uid;  //创建者id
    private String admissionFee;
    private String admissionSymbol;
    private int applicants;  //报名人数
    private int category;  //1 视频 2 语音
    private String categoryNo;
    private String categoryTitle;
    private String createConsumeAmount;
    private String createConsumeSymbol;
    private String description;  //房间号
    private String domain;
    private String imId;
    /**
     * Stays 0 unless it is set locally. Only 1 means enrolled, so any other value reads as not
     * enrolled.
     */
    private int isSignUp;  //1 为已报名
    private String picture;
    private String profileImageUrl;
    private String recode;  //邀请码，空为公开
    private String startDatetime;
    private int state;  //3 为直播中
    private String title;
    private String transHash;
    private int type;
    /**
     * Set from the creator record whose uid matches uid.
     */
    private String username;
    private int status;
    /**
     * Kept apart from activityId. Both are copied across.
     */
    private String id;
    /**
     * Example: applicants 12 and VC 30 show as 42.
     */
    private int VC;  //附加人数，与报名人数相加显示

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAdmissionFee() {
        return admissionFee;
    }

    public void setAdmissionFee(String admissionFee) {
        this.admissionFee = admissionFee;
    }

    public String getAdmissionSymbol() {
        return admissionSymbol;
    }

    public void setAdmissionSymbol(String admissionSymbol) {
        this.admissionSymbol = admissionSymbol;
    }

    public int getApplicants() {
        return applicants;
    }

    public void setApplicants(int applicants) {
        this.applicants = applicants;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getCategoryNo() {
        return categoryNo;
    }

    public void setCategoryNo(String categoryNo) {
        this.categoryNo = categoryNo;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public String getCreateConsumeAmount() {
        return createConsumeAmount;
    }

    public void setCreateConsumeAmount(String createConsumeAmount) {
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

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public int getIsSignUp() {
        // Returns the int flag, not a boolean, so callers compare it with 1.
        return isSignUp;
    }

    public void setIsSignUp(int isSignUp) {
        this.isSignUp = isSignUp;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getVC() {
        return VC;
    }

    public void setVC(int VC) {
        this.VC = VC;
    }
}
