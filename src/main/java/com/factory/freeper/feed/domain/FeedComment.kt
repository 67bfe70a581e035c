/*
 * Holds one comment on a feed, mapped from JSON by Gson, with its author, an optional reply target
 * and location, and a page of replies that are themselves FeedComment objects, so threads nest to
 * any depth.
 */
package com.factory.freeper.feed.domain

import com.factory.framework.http.data.CommonPage
import com.factory.freeper.account.domain.User
import com.google.gson.annotations.SerializedName

data class FeedComment(
    @SerializedName("commentId")
    val id: String,
    @SerializedName("feedId")
    val feedId: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("user")
    val user: User,
    @SerializedName("toUser")
    var toUser: User?,
    @SerializedName("location")
    val location: String?,
    @SerializedName("createTimeMills")
    val time: Long,
    @SerializedName("reply")
    val reply: CommonPage<FeedComment>?,
)
