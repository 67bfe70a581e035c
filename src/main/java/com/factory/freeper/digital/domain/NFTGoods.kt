/*
 * Holds one goods item's id, name, cover, classification, series, story and point prices, and
 * carries it through an Android Parcel. writeToParcel writes the fields in a fixed order and the
 * Parcel constructor reads them back in that same order, so the two must change together or values
 * land in the wrong fields.
 */
package com.factory.freeper.digital.domain

import android.os.Parcel
import android.os.Parcelable
import com.factory.freeper.mall.domain.GoodCover

/**
 * 商品
 */
data class NFTGoods(
    val goodsId: String,
    val goodsName: String,
    val cover: GoodCover,
    val classificationType: String?,
    val classificationTypeName: String?,
    val series: String?,
    val seriesName: String?,
    val story: String?,
    val minCommissionSellPoints: Int, // 最低委托价
    val minDealPoints: Int, // 最低成交价
    val pointsRase: Float, // 涨幅
) : Parcelable {

    /**
     * pointsRase is treated as a fraction and truncated toward zero, so 0.125 gives "+12%", -0.05
     * gives "-5%", and 0 gives "0%" with no sign.
     */
    val pointsRaseFormat: String
        get() = if (pointsRase > 0f) {
            "+" + (pointsRase * 100).toInt() + "%"
        } else {
            "" + (pointsRase * 100).toInt() + "%"
        }
    /**
     * goodsId and goodsName are asserted non-null, so reading a null there throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        GoodCover.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsId)
        parcel.writeString(goodsName)
        // The cover is written inline rather than through writeParcelable, so no class name
        // precedes it and the constructor reads it directly with GoodCover.CREATOR.
        cover.writeToParcel(parcel, flags)
        parcel.writeString(classificationType)
        parcel.writeString(classificationTypeName)
        parcel.writeString(series)
        parcel.writeString(seriesName)
        parcel.writeString(story)
        parcel.writeInt(minCommissionSellPoints)
        parcel.writeInt(minDealPoints)
        parcel.writeFloat(pointsRase)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NFTGoods> {
        override fun createFromParcel(parcel: Parcel): NFTGoods {
            return NFTGoods(parcel)
        }

        override fun newArray(size: Int): Array<NFTGoods?> {
            return arrayOfNulls(size)
        }
    }

}
