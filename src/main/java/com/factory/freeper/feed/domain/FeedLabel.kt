package com.factory.freeper.feed.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A feed label (topic). local marks a label typed by the user that the server does not have yet;
 * it has no SerializedName, so Gson matches it by the field name itself.
 */
data class FeedLabel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    val local: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(if (local) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedLabel> = object : Parcelable.Creator<FeedLabel> {
            override fun createFromParcel(parcel: Parcel): FeedLabel = FeedLabel(parcel)

            override fun newArray(size: Int): Array<FeedLabel?> = arrayOfNulls(size)
        }
    }
}
