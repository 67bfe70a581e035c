/*
 * Holds one points raffle, with the series id and data, the goods on offer, the user's current
 * points and an optional description, and carries it through an Android Parcel in the same field
 * order both ways.
 */
package com.factory.freeper.digital.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * 积分抽奖 - 抽奖信息
 */
data class PointRaffleData(
    val seriesId: String, // 抽奖系列id
    val series: DigitalSeriesData, // 抽奖系列信息
    val goods: List<NFTGoods>, // 抽奖信息
    val points: Long, // 当前积分
    val desc: String? // 描述说明
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(DigitalSeriesData::class.java.classLoader)!!,
        // goods are stored as a count followed by each item
        List(parcel.readInt()) { NFTGoods.CREATOR.createFromParcel(parcel) },
        parcel.readLong(),
        parcel.readString()
    ) {
    }

    companion object CREATOR : Parcelable.Creator<PointRaffleData> {
        override fun createFromParcel(parcel: Parcel): PointRaffleData {
            return PointRaffleData(parcel)
        }

        override fun newArray(size: Int): Array<PointRaffleData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(seriesId)
        // writeParcelable stores a class name with the series, which is why the constructor reads
        // it back with readParcelable and a class loader.
        parcel.writeParcelable(series, flags)
        // An empty goods list writes a count of 0 and reads back as an empty list.
        parcel.writeInt(goods.size)
        for (item in goods) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeLong(points)
        parcel.writeString(desc)
    }
}
