/*
 * Carries a dapp link's id, name, icon, optional introduction, url and title, filled by Gson from
 * same-named JSON keys and parcelable between Android components.
 */
package com.factory.freeper.feed.domain

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DappLinkInfo(

    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("icon")
    var icon: String,

    @SerializedName("introduction")
    val introduction: String? = null,

    @SerializedName("url")

    var url: String,

    @SerializedName("title")
    var title: String

) : Parcelable
