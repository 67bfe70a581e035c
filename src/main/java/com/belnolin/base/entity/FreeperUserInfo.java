/*
 * Serializable user profile holding uid, token, imId, imToken, imSignature, display fields such as
 * username and introduction, and superior and level values. These are plain fields with getters
 * and setters. Only getProfileImageUrl transforms its value: it runs the stored URL through
 * TUICoreUtil.replaceImagePath on every read, while the setter stores the raw text. So a get after
 * a set may return a different string.
 */
package com.belnolin.base.entity;

import com.tencent.qcloud.tuicore.util.TUICoreUtil;

import java.io.Serializable;

/**
 * Every field is a String, an int or a boolean, so Java serialization can write each one as it
 * stands.
 */
public class FreeperUserInfo implements Serializable {

    private String cogChannelId;
    private String imSignature;
    private String imId;
    private String token;
    private String uid;
    private String address;
    private String imToken;
    private String useDomain;
    private String profileImageUrl;
    private String userVerified;
    private String twitterName;
    private String username;
    private String introduction;

    private String issueTypes;

    //是否需要初始化角色信息
    private boolean needInitRole;

    /**
     * level defaults to 0 and needInitRole defaults to false when the data never sets them.
     */
    private int level;

    //直推上级推主编号
    private String superior;

    public String getSuperior() {
        return superior;
    }

    public void setSuperior(String superior) {
        this.superior = superior;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isNeedInitRole() {
        return needInitRole;
    }

    public void setNeedInitRole(boolean needInitRole) {
        this.needInitRole = needInitRole;
    }

    public String getIssueTypes() {
        return issueTypes;
    }

    public void setIssueTypes(String issueTypes) {
        this.issueTypes = issueTypes;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCogChannelId() {
        return cogChannelId;
    }

    public void setCogChannelId(String cogChannelId) {
        this.cogChannelId = cogChannelId;
    }

    public String getImSignature() {
        return imSignature;
    }

    public void setImSignature(String imSignature) {
        this.imSignature = imSignature;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getUseDomain() {
        return useDomain;
    }

    public void setUseDomain(String useDomain) {
        this.useDomain = useDomain;
    }

    public String getProfileImageUrl() {
        // The rewrite runs on every call and nothing is cached. The field keeps the original text,
        // and that original is what serialization writes.
        return TUICoreUtil.replaceImagePath(profileImageUrl);
    }

    /**
     * Stores the URL unchanged; the rewrite happens only in the getter.
     */
    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public String getUserVerified() {
        return userVerified;
    }

    public void setUserVerified(String userVerified) {
        this.userVerified = userVerified;
    }

    public String getTwitterName() {
        return twitterName;
    }

    public void setTwitterName(String twitterName) {
        this.twitterName = twitterName;
    }
}
