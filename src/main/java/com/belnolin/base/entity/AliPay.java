/*
 * Plain holder pairing an order number with the string the client passes when it starts the
 * payment.
 */
package com.belnolin.base.entity;

public class AliPay {

    /**
     * 订单号
     */
    private String orderNum;

    /**
     * 前端实际调用支付所需要的参数体
     */
    private String orderStr;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }

}
