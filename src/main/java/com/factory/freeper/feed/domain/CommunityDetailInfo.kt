/*
 * Holds one community's detail read from JSON: its counts, the viewer's follow flag, its admins,
 * and its pinned and notice feeds. adminUser and isAdmin both read the admins list.
 */
package com.factory.freeper.feed.domain

import android.os.Parcelable

import com.factory.freeper.account.AccountManager
import com.factory.freeper.account.domain.User
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunityDetailInfo(

    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("icon")
    val icon: String,

    @SerializedName("introduction")
    val introduction: String? = null,

    @SerializedName("followNum")
    val followNum: Long = 0,

    @SerializedName("feedNum")
    val feedNum: Long = 0,

    /**
     * 是否已关注
     */
    @SerializedName("follow")
    var follow: Boolean = false,

    /**
     * 管理员信息
     */
    @SerializedName("admins")
    val admins: MutableList<User>?,

    /**
     * 置顶feed信息
     */
    @SerializedName("topFeedInfo")
    var topFeedInfo: Feed?,

    /**
     * 公告信息
     */
    @SerializedName("noticeFeedInfo")
    val noticeFeedInfo: Feed?

) : Parcelable {

    /**
     * First admin, or null when admins is null or empty; admins [A, B] gives A.
     */
    val adminUser: User?
        get() = if (admins == null || admins.isEmpty()) {
            null
        } else admins[0]

    fun isAdmin(): Boolean {
        // True when any admin's id equals the uid from AccountManager; a null or empty admins list
        // gives false.
        return admins?.any { it.id == AccountManager.getUid() } ?: false
    }
}
