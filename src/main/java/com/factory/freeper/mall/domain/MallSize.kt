/*
 * Pairs a size type with its price string and makes the pair Parcelable. The parcel holds type and
 * then price, and the Parcel constructor reads them back in that order.
 */
package com.factory.freeper.mall.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description:商品尺寸规格
 */

data class MallSize(
    val type: String,
    val price: String
) : Parcelable {
    /**
     * If either string is read back as null, the !! assertion throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(price)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MallSize> = object : Parcelable.Creator<MallSize> {
            override fun createFromParcel(parcel: Parcel): MallSize = MallSize(parcel)

            override fun newArray(size: Int): Array<MallSize?> = arrayOfNulls(size)
        }
    }
}
