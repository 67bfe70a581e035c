/*
 * Wraps an NFTGoods with a mutable mark flag and parcels both by hand, writing the goods first and
 * then the flag as 1 or 0.
 */
package com.factory.freeper.digital.domain

import android.os.Parcel
import android.os.Parcelable

data class DigitalDetailData(
    val goods: NFTGoods,
    var mark: Boolean
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        goods.writeToParcel(parcel, flags)
        parcel.writeInt(if (mark) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DigitalDetailData> {
        override fun createFromParcel(parcel: Parcel): DigitalDetailData {
            // Reads fields in the order writeToParcel wrote them; any nonzero int restores mark as
            // true.
            return DigitalDetailData(
                NFTGoods.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DigitalDetailData?> {
            return arrayOfNulls(size)
        }
    }


}
