/*
 * Holds the strings of the server's key-exchange reply: userUuid, userToken, serverAesKey, aesIv
 * and token. Each has a plain getter and setter and is null until set.
 */
package com.belnolin.base.chat;

/**
 * The chat server's side of the AES key exchange.
 */
public class ServerAesDto {
    private String userUuid;
    private String userToken;
    private String serverAesKey;
    /**
     * The key and IV arrive as strings; any decoding into bytes happens in the caller, not here.
     */
    private String aesIv;
    private String token;

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getServerAesKey() {
        return serverAesKey;
    }

    public void setServerAesKey(String serverAesKey) {
        this.serverAesKey = serverAesKey;
    }

    public String getAesIv() {
        return aesIv;
    }

    public void setAesIv(String aesIv) {
        this.aesIv = aesIv;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
