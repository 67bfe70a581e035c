/*
 * Carries a title and a description between Android components as a Parcelable. It writes title
 * and then desc, and reads them back in the same order.
 */
package com.factory.freeper.mall.domain

import android.os.Parcel
import android.os.Parcelable

data class TitleBean(
    val title: String,
    val desc: String
) : Parcelable {
    /**
     * If either field is read back as null, the !! assertion throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TitleBean> = object : Parcelable.Creator<TitleBean> {
            override fun createFromParcel(parcel: Parcel): TitleBean = TitleBean(parcel)

            override fun newArray(size: Int): Array<TitleBean?> = arrayOfNulls(size)
        }
    }
}
