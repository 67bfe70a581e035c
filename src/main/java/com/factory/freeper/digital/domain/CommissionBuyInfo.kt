/*
 * Carries a commission's ids, its NFTGoods, the points value, and the counts num and dealNum.
 */
package com.factory.freeper.digital.domain

data class CommissionBuyInfo(
    val commissionId: String,
    val goodsId: String,
    val goods: NFTGoods,
    val points: Long,
    val num: Long,
    val dealNum: Long,
    val commissionTime: String,
)
