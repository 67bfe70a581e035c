/*
 * Renders a text chat message in the chat list. bindData runs the base binding first, then fills
 * tvMsg with either a fixed placeholder string when the item type is -1 or the message text
 * wrapped in a SpannableStringBuilder. The holder names tvMsg as its long-click view, and separate
 * from and to layouts are supplied.
 */
package com.factory.freeper.im.cell

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.factory.framework.cement.IViewHolderCreator
import com.factory.freeper.R
import com.factory.freeper.im.domain.TextMessage

/**
 * Text Message Item
 */
class ChatTextItemModel(chatData: TextMessage) : BaseChatItemModel<ChatTextItemModel.ViewHolder>(chatData) {
    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        if (chatData.itemType == -1) {
            holder.tvMsg.text = "暂不支持此消息类型，请升级客户端"
        } else {
            // Set only on the text branch, so clickable spans inside the message react to taps.
            holder.tvMsg.movementMethod = LinkMovementMethod.getInstance()
            val msg = (chatData as TextMessage).text
            val spannableStringBuilder = SpannableStringBuilder(msg)
            holder.tvMsg.text = spannableStringBuilder
        }
    }

    class ViewHolder(itemView: View) : BaseChatItemModel.ViewHolder(itemView) {
        var tvMsg: TextView = itemView.findViewById(R.id.tvMsg)
        override fun getLongClickView() = tvMsg
    }

    override fun getViewHolderCreator() = object : IViewHolderCreator<ViewHolder> {
        override fun create(view: View) = ViewHolder(view)
    }

    override fun getFromLayoutRes() = R.layout.cell_chat_from_text

    override fun getToLayoutRes() = R.layout.cell_chat_to_text
}
