/*
 * Parcelable sell record, so its User and NFTGoods types must also be Parcelable for @Parcelize to
 * generate the parcel code.
 */
package com.factory.freeper.digital.domain

import android.os.Parcelable
import com.factory.freeper.account.domain.User
import kotlinx.parcelize.Parcelize

@Parcelize
data class DigitalSellInfo(
    val commissionId: String,
    val uid: String,
    val userInfo: User,
    val goods: NFTGoods,
    val goodsNo: String,
    val points: Long,
    val status: Int
) : Parcelable
