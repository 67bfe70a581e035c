package com.factory.freeper.im.domain

/**
 * The top row of the session list with the unread counts of the three notice lists: comments,
 * new follows and collections.
 */
class TopNoticeSession : BaseSessionSortData() {
    //评论未读数
    var commentCount: Long = 0L

    //新关注未读数
    var followCount: Long = 0L

    //收藏未读数
    var collectionCount: Long = 0L

    override val priority: Long
        get() = PRIORITY_TOP_NOTICE

    override val id: String
        get() = ID

    companion object {
        const val ID = "top_notice_session"
    }
}
