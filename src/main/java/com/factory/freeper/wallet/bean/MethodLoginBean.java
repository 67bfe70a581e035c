package com.factory.freeper.wallet.bean;

/**
 * Result of the wallet page's "login" call: the wallet address, the signature of the login
 * message and the wallet platform (empty means unknown).
 */
public class MethodLoginBean {
    private String address;
    private String signature;
    private String platform;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
