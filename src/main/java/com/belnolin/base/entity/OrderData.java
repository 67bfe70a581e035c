/*
 * Holds one order record as plain fields with getters and setters. Prices are Strings and
 * deliveryFee is an int. Several fields are typed Object or List<Object>, so their contents need
 * type checks before use. Nothing computes or checks totals: orderPrice, orderOriginalPrice and
 * subtractPrice are stored independently, and no code makes them agree.
 */
package com.belnolin.base.entity;

import java.util.List;

public class OrderData {

    /**
     * A boxed Long, so it is null until set. Unboxing it to a long before it is set throws
     * NullPointerException.
     */
    private Long id;
    private String userUuid;
    private String shopUuid;
    private String createTime;
    private String updateTime;
    private String orderNum;
    /**
     * Typed as Object, so any value fits. Callers must test its runtime type before casting.
     */
    private Object serviceTime;
    /**
     * A plain int that defaults to 0, so a missing state cannot be told apart from a state of 0.
     */
    private int stateId;
    private String redpacketUuid;
    /**
     * An int, while the order prices are Strings. Adding the fee to a price needs orderPrice
     * parsed first. Parsing fails with NumberFormatException if orderPrice is null or not a
     * number.
     */
    private int deliveryFee;
    /**
     * Held as text. No check ties it to orderOriginalPrice minus subtractPrice. For example, "10"
     * and "2" can sit beside an orderPrice of "9".
     */
    private String orderPrice;
    private String orderOriginalPrice;
    private int evaluationId;
    private String orderMessage;
    private String username;
    private String subtractPrice;
    private String phone;
    private String address;
    /**
     * Defaults to 0 when unset, like stateId and evaluationId.
     */
    private int deliveryWay;
    private String uuid;
    private String payState;
    private String used;
    private Object serviceCode;
    private String newUserUuid;
    private String activityUuid;
    private Object shopSent;
    /**
     * The element type is Object, so each entry must be type-checked before it is cast. The getter
     * returns this same list reference, not a copy.
     */
    private List<Object> orderCommoditys;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getShopUuid() {
        return shopUuid;
    }

    public void setShopUuid(String shopUuid) {
        this.shopUuid = shopUuid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public Object getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(Object serviceTime) {
        this.serviceTime = serviceTime;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public String getRedpacketUuid() {
        return redpacketUuid;
    }

    public void setRedpacketUuid(String redpacketUuid) {
        this.redpacketUuid = redpacketUuid;
    }

    public int getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(int deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getOrderOriginalPrice() {
        return orderOriginalPrice;
    }

    public void setOrderOriginalPrice(String orderOriginalPrice) {
        this.orderOriginalPrice = orderOriginalPrice;
    }

    public int getEvaluationId() {
        return evaluationId;
    }

    public void setEvaluationId(int evaluationId) {
        this.evaluationId = evaluationId;
    }

    public String getOrderMessage() {
        return orderMessage;
    }

    public void setOrderMessage(String orderMessage) {
        this.orderMessage = orderMessage;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSubtractPrice() {
        return subtractPrice;
    }

    public void setSubtractPrice(String subtractPrice) {
        this.subtractPrice = subtractPrice;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getDeliveryWay() {
        return deliveryWay;
    }

    public void setDeliveryWay(int deliveryWay) {
        this.deliveryWay = deliveryWay;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public String getUsed() {
        return used;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    public Object getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(Object serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getNewUserUuid() {
        return newUserUuid;
    }

    public void setNewUserUuid(String newUserUuid) {
        this.newUserUuid = newUserUuid;
    }

    public String getActivityUuid() {
        return activityUuid;
    }

    public void setActivityUuid(String activityUuid) {
        this.activityUuid = activityUuid;
    }

    public Object getShopSent() {
        return shopSent;
    }

    public void setShopSent(Object shopSent) {
        this.shopSent = shopSent;
    }

    public List<Object> getOrderCommoditys() {
        return orderCommoditys;
    }

    public void setOrderCommoditys(List<Object> orderCommoditys) {
        this.orderCommoditys = orderCommoditys;
    }
}
