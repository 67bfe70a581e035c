package com.factory.freeper.mall.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @Description:商品封面图. wt and ht are pixel sizes, passed on as the image load size.
 */
data class GoodCover(
    @SerializedName("guid")
    val guid: String,
    @SerializedName("ht")
    val ht: Int = 0,
    @SerializedName("wt")
    val wt: Int = 0
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: guid, ht, wt.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * Width over height; a zero height gives 1.0.
     */
    val aspectRatio: Double
        get() = if (ht == 0) 1.0 else wt.toDouble() / ht

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(guid)
        parcel.writeInt(ht)
        parcel.writeInt(wt)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodCover> = object : Parcelable.Creator<GoodCover> {
            override fun createFromParcel(parcel: Parcel): GoodCover = GoodCover(parcel)

            override fun newArray(size: Int): Array<GoodCover?> = arrayOfNulls(size)
        }
    }
}
