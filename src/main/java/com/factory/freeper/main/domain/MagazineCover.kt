/*
 * Describes one magazine image by guid, extension, height and width. It is parcelable, so it can
 * pass between Android components, and it derives a loadable URL and a width-to-height ratio.
 */
package com.factory.freeper.main.domain

import android.os.Parcel
import android.os.Parcelable
import com.factory.freeper.oss.OSSConfig
import com.google.gson.annotations.SerializedName

data class MagazineCover(
    @SerializedName(value = "ext") val ext: String,
    @SerializedName(value = "guid") val guid: String,
    @SerializedName(value = "ht") val ht: Long=0,
    @SerializedName(value = "wt") val wt: Long=0
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them. A null string throws at the
     * non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ext)
        parcel.writeString(guid)
        parcel.writeLong(ht)
        parcel.writeLong(wt)
    }

    override fun describeContents(): Int {
        return 0
    }

    val imageUrl: String get() {
        return OSSConfig.getImageByGuid(guid)
    }

    /**
     * The ratio is width divided by height, so wt 1080 and ht 1920 give 0.5625. A zero height
     * returns 1.0.
     */
    val aspectRatio: Double get() {
        if (ht != 0L) {
            return wt.toDouble() / ht
        }
        return 1.0 // 默认比例，避免除零错误
    }


    /**
     * The named companion acts as the CREATOR that Android looks up to rebuild instances from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<MagazineCover> {
        override fun createFromParcel(parcel: Parcel): MagazineCover {
            return MagazineCover(parcel)
        }

        override fun newArray(size: Int): Array<MagazineCover?> {
            return arrayOfNulls(size)
        }
    }

}
