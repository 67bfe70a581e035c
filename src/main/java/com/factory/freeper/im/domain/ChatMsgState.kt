/*
 * Send-state record: oldMsgId is fixed at construction, while msgId, state and progress stay
 * mutable.
 */
package com.factory.freeper.im.domain

import com.hyphenate.chat.EMMessage

data class ChatMsgState(
    val oldMsgId: String = "",

    var msgId: String = "",
    var state: EMMessage.Status = EMMessage.Status.SUCCESS,
    var progress: Int = 0,

    //自定义的状态描述
    var message: String = ""
)
