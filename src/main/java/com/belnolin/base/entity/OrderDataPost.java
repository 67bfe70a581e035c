/*
 * Bundles an OrderData with three Strings. It declares no methods, so only code inside the class
 * can read or set them.
 */
package com.belnolin.base.entity;

public class OrderDataPost {

    private OrderData orderData;
    private String tradeFrom;
    private String amount;
    private String descriptionStr;


}
