/*
 * Holds one mall image or media item that Gson fills from the keys ext, guid, ht, wt and duration,
 * and that passes between Android components as a Parcelable. Its URLs are not stored; each is
 * built from guid through OSSConfig every time it is read. writeToParcel writes the five fields in
 * constructor order, and the Parcel constructor reads them back in that same order, so the two
 * must change together.
 */
package com.factory.freeper.mall.domain

import android.os.Parcel
import android.os.Parcelable
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.oss.STYLE
import com.google.gson.annotations.SerializedName

data class MallImage(
    @SerializedName("ext")
    val ext: String,
    @SerializedName("guid")
    val guid: String,
    @SerializedName("ht")
    val ht: Long = 0L,
    @SerializedName("wt")
    val wt: Long = 0L,
    @SerializedName("duration")
    val duration: Long = 0L
) : Parcelable {
    /**
     * If ext or guid comes back from the parcel as null, the !! assertion throws a
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong()
    )

    val imageUrl: String
        get() = OSSConfig.getImageByGuid(guid)

    val middleImageUrl: String
        get() = OSSConfig.getImageByGuid(guid, STYLE.MIDDLE)

    val sourceUrl: String
        get() = OSSConfig.getUrlByGuid(guid, ext)

    /**
     * Gives width divided by height, so wt 1080 and ht 720 gives 1.5. A zero height gives 1.0
     * rather than an infinite or NaN ratio.
     */
    val aspectRatio: Double
        get() = if (ht == 0L) 1.0 else wt.toDouble() / ht

    /**
     * The write order must match the reads in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ext)
        parcel.writeString(guid)
        parcel.writeLong(ht)
        parcel.writeLong(wt)
        parcel.writeLong(duration)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MallImage> = object : Parcelable.Creator<MallImage> {
            override fun createFromParcel(parcel: Parcel): MallImage = MallImage(parcel)

            override fun newArray(size: Int): Array<MallImage?> = arrayOfNulls(size)
        }
    }
}
