package com.factory.freeper.mall.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Description:画框（商品所属的展板）
 */
@Parcelize
data class MallBord(
    val bordId: String,//画框id
    val name: String,//画框名称
) : Parcelable
