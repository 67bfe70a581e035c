package com.belnolin.base.entity;

/**
 * Request body of the chat server: the encrypted body with its token, device and request id.
 */
public class ChatRequstBodyBean {
    private String token;
    private String device;
    /** unique id of the request */
    private String only;
    /** AES-encrypted JSON body */
    private String body;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getOnly() {
        return only;
    }

    public void setOnly(String only) {
        this.only = only;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
