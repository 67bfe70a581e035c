/*
 * Gson-mapped record of a mall entry whose properties are all mutable and declared non-null.
 */
package com.factory.freeper.digital.domain

import com.factory.freeper.account.domain.User
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName repeats its property name, so renaming a property leaves the JSON key
 * unchanged.
 */
data class DigitalMall(
    @SerializedName("id")
    var id: String,
    @SerializedName("icon")
    var icon: String,
    @SerializedName("width")
    var width: Int,
    @SerializedName("height")
    var height: Int,
    @SerializedName("markCount")
    var markCount: Long,
    @SerializedName("label")
    var label: String,
    @SerializedName("user")
    var user: User,
    @SerializedName("mark")
    var mark: Boolean
)
