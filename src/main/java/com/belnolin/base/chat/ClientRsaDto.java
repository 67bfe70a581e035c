/*
 * Plain data holder for one client's device details, credentials, push token and RSA public key,
 * made of private string fields with a getter and setter each and no other logic.
 */
package com.belnolin.base.chat;

/**
 * Every field is null until its setter runs; no setter checks or changes its value, so format and
 * presence rules belong to the code that fills and reads it.
 */
public class ClientRsaDto {
    private String  appKey;// app key
    private String  phoneType;
    private String  osInfo; //手机系统版本
    private String  pushId; //推送token
    private String  password; // 用户密码
    private String  userToken; //用户登录 TOKEN
    private String  clientRsaPublicKey;//客户端 RSA 公钥
    /**
     * open_id keeps its snake-case name in the accessors getOpen_id and setOpen_id, unlike the
     * camel-case fields around it.
     */
    private String  open_id;
    private String  deviceMark;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public String getOsInfo() {
        return osInfo;
    }

    public void setOsInfo(String osInfo) {
        this.osInfo = osInfo;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getClientRsaPublicKey() {
        return clientRsaPublicKey;
    }

    public void setClientRsaPublicKey(String clientRsaPublicKey) {
        this.clientRsaPublicKey = clientRsaPublicKey;
    }

    public String getOpen_id() {
        return open_id;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public String getDeviceMark() {
        return deviceMark;
    }

    public void setDeviceMark(String deviceMark) {
        this.deviceMark = deviceMark;
    }
}
