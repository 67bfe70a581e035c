package com.factory.freeper.feed.domain

import android.os.Parcel
import android.os.Parcelable
import com.factory.framework.utils.UIUtils
import com.factory.freeper.common.domain.ItemSelectBean
import com.google.gson.annotations.SerializedName

/**
 * A point of interest a feed is published at. The select panel shows name and city.
 */
data class FeedPoi(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("cityname")
    val cityname: String? = null
) : ItemSelectBean(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun showName(): String = name

    override fun showInfo(): String = cityname ?: ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(cityname)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Id of the "no location" entry; no server POI has an empty id.
         */
        const val NO_LOCATION_ID = ""

        /**
         * The "no location" entry on top of the select panel; choosing it publishes without a POI.
         */
        @JvmStatic
        fun generateNoLocation(): FeedPoi = FeedPoi(NO_LOCATION_ID, UIUtils.getString(com.factory.freeperai.R.string.feed_poi_no_location))

        @JvmField
        val CREATOR: Parcelable.Creator<FeedPoi> = object : Parcelable.Creator<FeedPoi> {
            override fun createFromParcel(parcel: Parcel): FeedPoi = FeedPoi(parcel)

            override fun newArray(size: Int): Array<FeedPoi?> = arrayOfNulls(size)
        }
    }
}
