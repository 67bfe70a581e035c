/*
 * Holds string ids and a string status linked to one NFTGoods; @Parcelize generates the Parcelable
 * read and write code.
 */
package com.factory.freeper.digital.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DigitalData(
    val userGoodsId: String,
    val uid: String,
    val goodsId: String,
    val goodsNo: String,
    val status: String,
    val commissionId: String,
    val goods: NFTGoods
) : Parcelable
