/*
 * Describes one commission with a uid and User record, its NFTGoods, a points value and an integer
 * status.
 */
package com.factory.freeper.digital.domain

import com.factory.freeper.account.domain.User

data class CommissionSellInfo(
    val commissionId: String,
    val uid: String,
    val userInfo: User,
    val goods: NFTGoods,
    val points: Long,
    val status: Int,
)
