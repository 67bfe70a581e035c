package com.factory.freeper.im.domain

/**
 * An ordinary chat session in the session list: the peer, the last message and the unread count.
 * The session id is the peer's id.
 */
class Session(
    //对端id
    var chatWith: String = "",
    //会话id
    override val id: String = chatWith
) : BaseSessionSortData() {
    //对端用户信息，可能尚未加载
    var user: DBUser? = null

    //最后一条消息内容
    var lastMsgContent: String = ""

    //最后一条消息的发送状态
    var lastMsgStatus: Int = 0

    //草稿
    var draft: String = ""

    //未读数
    var unreadCount: Int = 0

    override val priority: Long
        get() = PRIORITY_SESSION
}
