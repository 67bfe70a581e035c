/*
 * Parcelable series record whose GoodCover must also be Parcelable; history may be null and points
 * defaults to 0.
 */
package com.factory.freeper.digital.domain

import android.os.Parcelable
import com.factory.freeper.mall.domain.GoodCover
import kotlinx.parcelize.Parcelize

@Parcelize
data class DigitalSeriesData(
    val seriesId: String,
    val seriesName: String,
    val cover: GoodCover,
    val history: String?,
    val points: Long = 0
): Parcelable
