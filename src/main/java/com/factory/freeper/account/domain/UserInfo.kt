/*
 * Profile with counters plus its own relationship code, wrapping a User. This relationship and the
 * nested user's are separate fields, so the setters here leave user.relationship unchanged.
 */
package com.factory.freeper.account.domain

import com.google.gson.annotations.SerializedName

data class UserInfo(
    @SerializedName("relationship") var relationship: Int,
    @SerializedName("fansNum") val fansNum: Long,
    @SerializedName("followNum") val followNum: Long,
    @SerializedName("nftGoodsNum") val nftGoodsNum: Long,
    @SerializedName("feedNum") val feedNum: Long,
    @SerializedName("userInfo") val user: User,
) {
    /**
     * As in User, codes 2 and 4 both count as followed.
     */
    val isFollowed: Boolean get() {
        return relationship == 2 || relationship == 4
    }

    val isFans: Boolean get() {
        return relationship == 3
    }

    fun changeToFriend() {
        relationship = 4
    }

    fun changeToFollow() {
        relationship = 2
    }

    fun changeToFans() {
        relationship = 3
    }

    fun changeToNone() {
        relationship = 0
    }

    val isFriend: Boolean get() {
        return relationship == 4
    }
}
