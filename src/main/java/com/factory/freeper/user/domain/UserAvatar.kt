/*
 * Avatar record with an id and small and big URLs, whose JSON keys Gson takes from SerializedName.
 */
package com.factory.freeper.user.domain

import com.google.gson.annotations.SerializedName

data class UserAvatar(
    @SerializedName("avatarId")
    val avatarId: String,
    @SerializedName("smallUrl")
    val smallUrl:String,
    @SerializedName("bigUrl")
    val bigUrl:String
)
