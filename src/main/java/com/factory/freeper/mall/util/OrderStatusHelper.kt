/*
 * Integer order status codes: 0 means all orders, and 1 through 8 run from awaiting payment to
 * after-sale finished.
 */
package com.factory.freeper.mall.util

//全部，1：待支付，2：已支付，3：未支付已取消，4：用户取消，5：已发货（待收货），6：完成；7：售后，8：售后结
object OrderStatusHelper {
    //全部，待支付，已支付，未支付取消，用户取消，已发货，已收货，售后中，售后结束
    const val ALL = 0
    const val NO_PAY = 1
    const val IS_PAY = 2
    const val NOPAY_CANCEL = 3
    const val SELF_CANCEL = 4
    const val SEND_OUT = 5
    const val FINISH = 6
    const val AFTER_SALE = 7
    const val AFTER_SALE_FINISH = 8



}
