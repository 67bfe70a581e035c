/*
 * Holds the state shared by every chat message: sender, target, status, mentions and display
 * flags. The extra map stores extra parameters, and it also backs localFile and the local
 * thumbnail path under fixed keys. Subclasses override getReportContent to supply what gets
 * reported.
 */
package com.factory.freeper.im.domain

import androidx.lifecycle.LiveData

import com.factory.freeper.account.AccountManager
import com.hyphenate.chat.EMMessage

/**
 * Message Base
 */
open class BaseMessage {
    /**
     * 在聊天窗口中是否要显示时间(跟前面一条信息的时间间隔)
     */
    var msgTimeVisibility = false
    var msgTime: Long = 0L
    var userInfoLiveData: LiveData<DBUser>? = null
    var isGreet = false  //是否是打招呼信息
    var chatWith: String = "" //会话ID
    var chatType: EMMessage.ChatType = EMMessage.ChatType.Chat
    var msgId: String = ""
    var from: String = ""  //发送人ID

    /**
     * Reads AccountManager.getUid() on every call, so the result follows whichever user is signed
     * in at that moment.
     */
    fun isSelfMessage(): Boolean {
        return from == AccountManager.getUid()
    }

    /**
     * 接收人ID，根据不同会话类型的规则是：
     * 单聊（chat）：对端会话ID，不是接收方ID，而是对端会话ID
     * 群聊（groupChat）：群ID
     */
    var to: String = ""
    /**
     * Starts as INPROGRESS until a caller sets another status.
     */
    var msgStatus = EMMessage.Status.INPROGRESS

    //附加参数,Map格式
    val extra: MutableMap<String, Any?> = mutableMapOf()

    //消息中提到了谁（通过@ID）
    var atList: List<String> = emptyList()

    /**
     * 消息条目类型，-1 表示未设置
     */
    var itemType = -1

    /**
     * 是否有本地的文件地址，需要上传
     */
    var localFile: String
        get() = extra["local_file"]?.toString() ?: ""
        // Uses the same key that the getter reads; keep the two in step.
        set(file) {
            extra["local_file"] = file
        }

    /**
     * 本地视频封面地址
     */
    fun getLocalThumbnailFile(): String {
        // Reads extra the same way localFile does, so a missing or null entry gives an empty
        // string.
        return extra["local_thumbnail_file"]?.toString() ?: ""
    }

    fun setLocalThumbnailFile(file: String) {
        extra["local_thumbnail_file"] = file
    }

    /**
     * 上报的内容，如果是文字信息就是文字内容，其他类型可能是链接
     */
    open fun getReportContent() = ""
}
