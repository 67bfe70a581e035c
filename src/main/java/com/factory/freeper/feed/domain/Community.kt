/*
 * Carries a community's id, name, icon and optional introduction, read by Gson from same-named
 * JSON keys and parcelable between Android components.
 */
package com.factory.freeper.feed.domain

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Community(

    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("icon")
    var icon: String,

    @SerializedName("introduction")
    val introduction: String? = null,

    val local: Boolean = false
) : Parcelable
