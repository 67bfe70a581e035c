package com.factory.freeper.im.domain

/**
 * The system-notice row of the session list: the latest system notice, if any, and its unread
 * count.
 */
class SystemNoticeSession(
    //最新一条系统通知
    var systemNotice: SystemNotice?
) : BaseSessionSortData() {
    //未读数
    var unreadCount: Long = 0L

    override val priority: Long
        get() = PRIORITY_SYSTEM

    override val id: String
        get() = ID

    companion object {
        const val ID = "system_notice_session"
    }
}
