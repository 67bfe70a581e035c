package com.factory.freeper.wallet.domain

/**
 * 积分领取记录: one points order, as /v1/mall/points/order/list lists it.
 */
data class PointOrder(
    val orderId: String,//订单号
    val title: String,//标题
    val orderTime: String,//下单时间（已格式化）
    val points: Long//点数，正数为收入
)
