package com.belnolin.base.chat;

/**
 * The client's side of the AES key exchange, sent encrypted to the chat server.
 */
public class ClientAesDto {
    private String userToken;
    private String userUuid;
    private String clientAesKey;

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getClientAesKey() {
        return clientAesKey;
    }

    public void setClientAesKey(String clientAesKey) {
        this.clientAesKey = clientAesKey;
    }
}
