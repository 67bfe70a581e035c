/*
 * Holds shared IM state and constants: a LiveData for connection status, message item type codes,
 * chat type aliases from the Easemob SDK, session change codes, message extra keys and the
 * fallback text for unsupported messages.
 */
package com.factory.freeper.im

import androidx.lifecycle.MutableLiveData
import com.hyphenate.chat.EMMessage

object IMConstants {

    var imConnectionStatus = MutableLiveData<Int>()

    /**
     * Five minutes in milliseconds: 5 * 60 * 1000 = 300000.
     */
    const val TIME_VISIBLE_INTERVAL = 5 * 60 * 1000

    //消息类型
    const val MSG_UNKNOWN = -1
    const val MSG_TEXT = 0
    const val MSG_IMAGE = 10001

    val CHAT_TYPE_GROUP = EMMessage.ChatType.GroupChat
    val CHAT_TYPE_SINGLE = EMMessage.ChatType.Chat

    const val KEY_CHAT_TYPE_SINGLE = "single"


    //IM 消息操作类型
    //添加
    const val SESSION_CHANGE_ADD = 0

    //更新
    const val SESSION_CHANGE_UPDATE = 1

    //删除
    const val SESSION_CHANGE_DEL = 2

    /**
     * 本地文件路径
     */
    const val IM_EXTRA_KEY_LOCAL_FILE = "local_file"

    /**
     * 本地缩略图文件路径
     */
    const val IM_EXTRA_KEY_LOCAL_THUMBNAIL_FILE = "local_thumbnail_file"

    /**
     * 不支持的消息类型会显示该文字
     */
    const val DISPLAY_UNKNOWN_TEXT = "暂不支持此消息类型，请升级客户端"

}
