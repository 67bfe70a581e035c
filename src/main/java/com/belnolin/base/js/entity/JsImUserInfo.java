/*
 * Holds an IM user's profile as a serializable bean of plain getters and setters. Unlike the
 * relation record, its numbers and flags use boxed Double and Boolean, so each one can be null
 * when never set.
 */
package com.belnolin.base.js.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the fields breaks reading of older serialized
 * copies.
 */
public class JsImUserInfo implements Serializable {
    private String account,declaration,nickName;
    /**
     * type, contactId and sex are boxed Double. A caller that unboxes one to a primitive gets a
     * NullPointerException if it was never set, and whole numbers come back as, for example, 3.0.
     */
    private Double type,contactId,sex;
    /**
     * isAllowToAdd and isOtherPullBlackMe can return null. Using a null result directly in an if
     * condition throws NullPointerException.
     */
    private Boolean allowToAdd,otherPullBlackMe;
    /**
     * These image URL fields use camelCase, while JsChatRelationInfo uses underscore names, so the
     * matching fields of the two classes differ in name.
     */
    private String headImgMaxUrl,headImgSmallUrl;
    private String friendRemark;

    private String imId;//如果有imId
    private String sessionId;//如果有会话id

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public Boolean isOtherPullBlackMe() {
        return otherPullBlackMe;
    }

    public void setOtherPullBlackMe(Boolean otherPullBlackMe) {
        this.otherPullBlackMe = otherPullBlackMe;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getDeclaration() {
        return declaration;
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }

    public Double getType() {
        return type;
    }

    public void setType(Double type) {
        this.type = type;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Double getContactId() {
        return contactId;
    }

    public void setContactId(Double contactId) {
        this.contactId = contactId;
    }

    public Boolean isAllowToAdd() {
        return allowToAdd;
    }

    public void setAllowToAdd(Boolean allowToAdd) {
        this.allowToAdd = allowToAdd;
    }

    public Double getSex() {
        return sex;
    }

    public void setSex(Double sex) {
        this.sex = sex;
    }

    public String getHeadImgMaxUrl() {
        return headImgMaxUrl;
    }

    public void setHeadImgMaxUrl(String headImgMaxUrl) {
        this.headImgMaxUrl = headImgMaxUrl;
    }

    public String getHeadImgSmallUrl() {
        return headImgSmallUrl;
    }

    public void setHeadImgSmallUrl(String headImgSmallUrl) {
        this.headImgSmallUrl = headImgSmallUrl;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }
}
