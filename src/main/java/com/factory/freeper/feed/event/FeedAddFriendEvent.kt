package com.factory.freeper.feed.event

/**
 * 是否加关注
 * isFriend true 已关注 false未关注
 */
data class FeedAddFriendEvent constructor(var userId: String, var isFriend:Boolean)
