package com.factory.freeper.main.domain

import com.factory.freeper.account.domain.UserInfo
import com.google.gson.annotations.SerializedName

/**
 * One entry of the points ranking, pairing a user (with the relation to the current user) and the
 * user's points.
 */
data class PointUser(
    @SerializedName("points")
    val points: Long,
    @SerializedName("user")
    val user: UserInfo
)
