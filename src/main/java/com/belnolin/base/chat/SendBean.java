/*
 * Gathers in one flat object every field an outgoing chat message may need: text, coordinates, a
 * goods card and file details, each with a getter and setter. Which fields matter depends on
 * msgType, and unused fields keep their defaults, null for objects and 0 for the numbers.
 */
package com.belnolin.base.chat;

/**
 * A message to send over the chat socket; each message service reads the fields of its type.
 */
public class SendBean {
    private String session_id;
    /** 0 to a user, otherwise to a group */
    private int receiveType;
    /** user or group id */
    private String receiveId;
    private String msgId;
    /** message type; also the key of the payload */
    private String msgType;
    /** text, or the address of a location */
    private String msg;
    /**
     * Coordinates for a location message; they default to 0.0, which looks the same as a real
     * point at 0, 0.
     */
    private double longitude;
    private double latitude;
    /**
     * Goods card payload; null unless a goods message sets it.
     */
    private GoodsBean goodsBean;
    /**
     * The fields from url to ftype describe an attached file; only fsize is numeric, a long that
     * reads 0 when unset, so sizes beyond the int range fit.
     */
    private String url;
    private String fname;
    private long fsize;
    private String fmd5;
    private String secret;
    private String ftype;

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    /**
     * receiveType is a plain int, so it reads 0, meaning a user, until it is set.
     */
    public int getReceiveType() {
        return receiveType;
    }

    public void setReceiveType(int receiveType) {
        this.receiveType = receiveType;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public GoodsBean getGoodsBean() {
        return goodsBean;
    }

    public void setGoodsBean(GoodsBean goodsBean) {
        this.goodsBean = goodsBean;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public long getFsize() {
        return fsize;
    }

    public void setFsize(long fsize) {
        this.fsize = fsize;
    }

    public String getFmd5() {
        return fmd5;
    }

    public void setFmd5(String fmd5) {
        this.fmd5 = fmd5;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getFtype() {
        return ftype;
    }

    public void setFtype(String ftype) {
        this.ftype = ftype;
    }
}
