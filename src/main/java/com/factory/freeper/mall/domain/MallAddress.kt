package com.factory.freeper.mall.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Description:收货地址
 */
@Parcelize
data class MallAddress(
    val addressId: String,//地址id
    val name: String,//收货人
    val phone: String,//手机号
    val administrative: String,//省市区
    val detailAddress: String,//详细地址
    val setDefault: Int,//1为默认地址
) : Parcelable {

    /**
     * One-line address for display: region followed by the detail, e.g. "广东省深圳市南山区 xx路1号".
     */
    val addressStr: String
        get() = "$administrative $detailAddress"
}
