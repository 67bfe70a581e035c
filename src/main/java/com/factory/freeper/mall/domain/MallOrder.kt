/*
 * Holds one mall order: the goods, an optional delivery address, the chosen size, the quantity and
 * the amounts paid, kept as strings.
 */
package com.factory.freeper.mall.domain

data class MallOrder(
    val orderId: String,
    val uid: String,
    val status: Int,
    val goodsInfo: MallGoods,
    val addressInfo: MallAddress?,
    val chooseSize: String,
    val goodsNum: Int,
    val payGoodsMoney: String,
    val payFreightMoney: String,
    val payAllMoney: String,
    val payType: Int,
    val createTimeMills: Long,
    val expressNo: String
)
