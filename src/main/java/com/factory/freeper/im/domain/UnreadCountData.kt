package com.factory.freeper.im.domain

/**
 * Unread counts of the notice lists, as answered by /v1/notice/noticeRedCount: comments, new
 * follows and collections (the three entries of the session list's top row).
 */
data class UnreadCountData(
    val commentCount: Long,
    val followCount: Long,
    val collectionCount: Long
)
