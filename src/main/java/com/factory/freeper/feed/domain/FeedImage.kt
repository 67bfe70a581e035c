package com.factory.freeper.feed.domain

import android.os.Parcel
import android.os.Parcelable
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.oss.STYLE
import com.google.gson.annotations.SerializedName

/**
 * One picture or video of a feed, as the server lists it in Feed.images and as
 * FeedPublishActivity sends it ({ext, guid, ht, wt, duration}).
 */
data class FeedImage(
    @SerializedName("ext")
    val ext: String,//扩展名，mp4为视频
    @SerializedName("guid")
    val guid: String,//资源id或url
    @SerializedName("ht")
    val ht: Long = 0L,//高
    @SerializedName("wt")
    val wt: Long = 0L,//宽
    @SerializedName("duration")
    val duration: Long = 0L//视频时长
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them.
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
     * Width over height; a zero height gives 1.0.
     */
    val aspectRatio: Double
        get() = if (ht == 0L) 1.0 else wt.toDouble() / ht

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
        val CREATOR: Parcelable.Creator<FeedImage> = object : Parcelable.Creator<FeedImage> {
            override fun createFromParcel(parcel: Parcel): FeedImage = FeedImage(parcel)

            override fun newArray(size: Int): Array<FeedImage?> = arrayOfNulls(size)
        }
    }
}
