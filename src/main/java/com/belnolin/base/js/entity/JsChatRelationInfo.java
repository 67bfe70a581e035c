/*
 * Holds one chat relation record as a serializable bean with no logic, only a getter and setter
 * for each field. Unset strings stay null, booleans stay false, and the double and ints stay zero.
 */
package com.belnolin.base.js.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it and makes older serialized copies fail to deserialize.
 */
public class JsChatRelationInfo implements Serializable {
    /**
     * Field names mix snake_case and camelCase, and the accessors copy each name as written, so
     * renaming a field changes the derived bean property name.
     */
    private String sessionId,createTime,friendRemark,head_img_max_url,head_img_small_url,id,imId,nickName,otherAccount,remark,userAccount;
    /**
     * Declared double rather than an integer type, so whole values read back as, for example, 2.0.
     */
    private double origin;
    /**
     * The flags use primitive boolean with is-prefixed getters, so a record cannot tell a false
     * value from one that was never set.
     */
    private boolean membersMute,chatroomNotify,pullBlackOther,delFlag,otherPullBlackMe;
    /**
     * type and verifyFlag are primitive ints that default to 0, and nothing here limits their
     * range.
     */
    private int type,verifyFlag;



    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean isChatroomNotify() {
        return chatroomNotify;
    }

    public void setChatroomNotify(boolean chatroomNotify) {
        this.chatroomNotify = chatroomNotify;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isDelFlag() {
        return delFlag;
    }

    public void setDelFlag(boolean delFlag) {
        this.delFlag = delFlag;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    /**
     * getHead_img_max_url and its sibling keep the underscores, so bean tools see a property named
     * head_img_max_url rather than headImgMaxUrl.
     */
    public String getHead_img_max_url() {
        return head_img_max_url;
    }

    public void setHead_img_max_url(String head_img_max_url) {
        this.head_img_max_url = head_img_max_url;
    }

    public String getHead_img_small_url() {
        return head_img_small_url;
    }

    public void setHead_img_small_url(String head_img_small_url) {
        this.head_img_small_url = head_img_small_url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public boolean isMembersMute() {
        return membersMute;
    }

    public void setMembersMute(boolean membersMute) {
        this.membersMute = membersMute;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public double getOrigin() {
        return origin;
    }

    public void setOrigin(double origin) {
        this.origin = origin;
    }

    public String getOtherAccount() {
        return otherAccount;
    }

    public void setOtherAccount(String otherAccount) {
        this.otherAccount = otherAccount;
    }

    public boolean isOtherPullBlackMe() {
        return otherPullBlackMe;
    }

    public void setOtherPullBlackMe(boolean otherPullBlackMe) {
        this.otherPullBlackMe = otherPullBlackMe;
    }

    public boolean isPullBlackOther() {
        return pullBlackOther;
    }

    public void setPullBlackOther(boolean pullBlackOther) {
        this.pullBlackOther = pullBlackOther;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public int getVerifyFlag() {
        return verifyFlag;
    }

    public void setVerifyFlag(int verifyFlag) {
        this.verifyFlag = verifyFlag;
    }
}
