package com.factory.freeper.digital.domain

/**
 * 数字藏品售卖信息
 */
data class SellResultData(
    val deal: Boolean, // 是否成交
    val commissionSellInfo: DigitalSellInfo, // 委托成交商品信息 / 委托商品信息
    val points: Long, // 当前积分
    val dealGoods: DigitalData, // 用户委托后直接成交的商品信息
)
