/*
 * Holds the state of one chat window and hands every result to the screen through the LiveData
 * fields. initChatWith must run first, because conversation() returns null while chatWith is
 * empty, so paging and draft calls do nothing until then. getChatList pages history backwards from
 * oldestMsgId. send posts a new message on sendMsg and its later progress on msgStateLiveData,
 * keyed so that a resent message can be matched to its old row. Messages from the peer are linked
 * to userInfoLiveData, which loadUserInfo fills.
 */
package com.factory.freeper.im.viewmodel

import androidx.lifecycle.MutableLiveData
import com.factory.freeper.im.IMDBHelper
import com.factory.freeper.im.MessageHelper
import com.factory.freeper.im.domain.BaseMessage
import com.factory.freeper.im.domain.ChatMsgState
import com.factory.freeper.im.domain.DBUser
import com.factory.freeper.im.domain.ImageMessage
import com.factory.freeper.im.domain.TextMessage
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage

/**
 * Data of one chat window: history pages, sending (with state updates), received messages,
 * deletion, the peer's profile and the input draft, all for the conversation set by initChatWith.
 */
class ChatViewModel {

    /**
     * One page of history, oldest first.
     */
    data class ChatListData(val loadMoreList: List<BaseMessage>, val hasMoreData: Boolean)

    companion object {
        /**
         * Messages per history page. A page with fewer than this is taken as the last one.
         */
        private const val PAGE_SIZE = 20
    }

    private var chatWith: String = ""

    //最早一条已加载消息的id，加载更多时从它之前取
    private var oldestMsgId: String = ""

    //当前是否是加载更多（更早的消息）
    var loadMore = false
        private set

    val chatDraftResult = MutableLiveData<String>()
    val msgStateLiveData = MutableLiveData<ChatMsgState>()
    val sendMsg = MutableLiveData<BaseMessage>()
    val receiveMsg = MutableLiveData<BaseMessage>()
    val chatListResult = MutableLiveData<ChatListData>()
    val userInfoLiveData = MutableLiveData<DBUser>()
    val deleteMsgResult = MutableLiveData<String>()

    fun initChatWith(chatWith: String) {
        this.chatWith = chatWith
        // Clearing the cursor and the flag keeps the page position of a previous peer out of this
        // conversation.
        oldestMsgId = ""
        loadMore = false
    }

    private fun conversation(): EMConversation? {
        if (chatWith.isEmpty()) {
            return null
        }
        // The final true asks the SDK to create the conversation if it does not exist yet, so a
        // first chat still gets one.
        return EMClient.getInstance().chatManager()
            .getConversation(chatWith, EMConversation.EMConversationType.Chat, true)
    }

    /**
     * An empty startMsgId loads the newest page (and the draft); no argument loads the page
     * before the oldest message shown.
     */
    fun getChatList(startMsgId: String? = null) {
        val conversation = conversation() ?: return
        // A call with no argument pages backwards, so loadMore is true. An explicit start id is a
        // fresh load of the newest page.
        loadMore = startMsgId == null
        val from = startMsgId ?: oldestMsgId
        if (startMsgId != null) {
            // The draft is restored only on the fresh load, not on each older page.
            chatDraftResult.value = conversation.extField
        }
        val messages = conversation.loadMoreMsgFromDB(from, PAGE_SIZE)
        if (messages.isNotEmpty()) {
            // The page is oldest first, so its first message becomes the cursor for the next older
            // page.
            oldestMsgId = messages[0].msgId
        }
        // hasMoreData is judged from the size alone: 20 messages give true and 13 give false. A
        // history of exactly 20 reports true, and the next call then returns an empty page with
        // false.
        chatListResult.value = ChatListData(messages.map { convert(it) }, messages.size >= PAGE_SIZE)
    }

    fun loadUserInfo() {
        // Nothing is posted when the peer has no stored profile, so observers keep any earlier
        // value.
        IMDBHelper.getUser(chatWith)?.let { userInfoLiveData.value = it }
    }

    private fun convert(message: EMMessage): BaseMessage {
        val baseMessage = MessageHelper.convertFromPhotonIMMessage(message)
        // Only the peer's messages get the profile LiveData, so their name and avatar follow later
        // loadUserInfo results.
        if (!baseMessage.isSelfMessage()) {
            baseMessage.userInfoLiveData = userInfoLiveData
        }
        return baseMessage
    }

    fun sendTextMsg(textMessage: TextMessage) {
        send(textMessage, EMMessage.createTextSendMessage(textMessage.text, textMessage.to))
    }

    fun sendImageMsg(imageMessage: ImageMessage) {
        send(imageMessage, EMMessage.createImageSendMessage(imageMessage.localFile, true, imageMessage.to))
    }

    /**
     * Sends a message again (a failed one): it gets a new id, passed on with the old one.
     */
    fun sendMsg(message: BaseMessage) {
        // A resend prefers the stored local file and falls back to the remote url when it is
        // empty. Other message types are not resent.
        val emMessage = when (message) {
            is TextMessage -> EMMessage.createTextSendMessage(message.text, message.to)
            is ImageMessage -> EMMessage.createImageSendMessage(message.localFile.ifEmpty { message.url }, true, message.to)
            else -> return
        }
        val oldMsgId = message.msgId
        send(message, emMessage, oldMsgId)
    }

    private fun send(message: BaseMessage, emMessage: EMMessage, oldMsgId: String = "") {
        emMessage.chatType = EMMessage.ChatType.Chat
        message.msgStatus = EMMessage.Status.INPROGRESS
        message.msgTime = System.currentTimeMillis()
        // A new message takes the SDK id and is posted as a new row. A resend keeps its row and
        // only reports the id change together with the in-progress state.
        if (oldMsgId.isEmpty()) {
            message.msgId = emMessage.msgId
            sendMsg.value = message
        } else {
            msgStateLiveData.value = ChatMsgState(oldMsgId, emMessage.msgId, EMMessage.Status.INPROGRESS)
        }
        // Callbacks report under the id the screen already holds: the old id for a resend, the new
        // SDK id otherwise.
        val stateId = oldMsgId.ifEmpty { emMessage.msgId }
        // The callback is set before sendMessage, so no result can arrive before it is attached.
        emMessage.setMessageStatusCallback(object : EMCallBack {
            override fun onSuccess() {
                // postValue is used because it can be called from any thread.
                msgStateLiveData.postValue(ChatMsgState(stateId, emMessage.msgId, EMMessage.Status.SUCCESS))
            }

            override fun onError(code: Int, error: String?) {
                msgStateLiveData.postValue(ChatMsgState(stateId, emMessage.msgId, EMMessage.Status.FAIL, message = error ?: ""))
            }
        })
        EMClient.getInstance().chatManager().sendMessage(emMessage)
    }

    fun onReceiveMsg(message: EMMessage) {
        receiveMsg.value = convert(message)
    }

    /**
     * Works on the chatWith passed in, not the current one. The false means no conversation is
     * created just to delete from it. The id is posted even when no conversation was found.
     */
    fun deleteMsg(chatWith: String, msgId: String) {
        EMClient.getInstance().chatManager()
            .getConversation(chatWith, EMConversation.EMConversationType.Chat, false)
            ?.removeMessage(msgId)
        deleteMsgResult.value = msgId
    }

    /**
     * Keeps the unsent input as the conversation's draft.
     */
    fun onPause(draft: String) {
        // Nothing is saved before initChatWith, since conversation() is null then.
        conversation()?.extField = draft
    }
}
