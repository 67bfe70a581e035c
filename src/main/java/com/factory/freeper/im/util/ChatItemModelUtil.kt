/*
 * Builds chat list item models from messages and keeps each one keyed by message id, so it can
 * later be looked up, re-keyed, removed or cleared. getAdapterCementModel also carries the time of
 * the previous message between calls. Messages must therefore be passed in display order.
 * setPreMsgTime can seed that time first.
 */
package com.factory.freeper.im.util

import com.factory.framework.cement.CementModel
import com.factory.freeper.im.cell.BaseChatItemModel
import com.factory.freeper.im.cell.ChatImageItemModel
import com.factory.freeper.im.cell.ChatTextItemModel
import com.factory.freeper.im.domain.BaseMessage
import com.factory.freeper.im.domain.ImageMessage
import com.factory.freeper.im.domain.TextMessage

class ChatItemModelUtil {

    private val itemModelsMap: HashMap<String, CementModel<*>> = HashMap()
    /**
     * Reference time for the next message. At 0, the first message shows its time whenever its
     * msgTime exceeds 300000.
     */
    private var preMsgTime: Long = 0

    fun setPreMsgTime(time: Long) {
        preMsgTime = time
    }

    fun getAdapterCementModel(
        chatData: BaseMessage,
        isRefreshTimeVisible: Boolean = true,
        selectChatMode: Boolean = false
    ): CementModel<*> {
        if (isRefreshTimeVisible) {
            // show the time when more than 5 minutes passed since the previous message
            chatData.msgTimeVisibility = (chatData.msgTime - preMsgTime > 300000)
            // The reference moves even when the time stays hidden, so gaps are measured between
            // neighbours. From 1,000,000, messages at 1,200,000 and 1,400,000 are both hidden.
            preMsgTime = chatData.msgTime
        }
        // itemType 10001 gives the image model. 0 and any other value give the text model.
        val model: BaseChatItemModel<*> = when (chatData.itemType) {
            0 -> {
                ChatTextItemModel(chatData as TextMessage)
            }
            10001 -> {
                ChatImageItemModel(chatData as ImageMessage)
            }
            else -> ChatTextItemModel(chatData as TextMessage)
        }
        // A later call with the same msgId overwrites the earlier entry.
        itemModelsMap[chatData.msgId] = model

        return model
    }

    /**
     * Both ids then point to the same model until one is removed. An unknown oldMsgId does
     * nothing.
     */
    fun replaceItemModel(oldMsgId: String, newMsgId: String) {
        itemModelsMap[oldMsgId]?.let {
            itemModelsMap[newMsgId] = it
        }
    }

    fun getItemModel(msgId: String): CementModel<*>? {
        return itemModelsMap[msgId]
    }

    fun removeItemModel(msgId: String) {
        itemModelsMap.remove(msgId)
    }

    fun clearItemModel() {
        itemModelsMap.clear()
    }
}
