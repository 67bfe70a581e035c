package com.tencent.qcloud.tuicore.chat.dao.impl;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.chat.dao.IChatMessageContent;
import com.tencent.qcloud.tuicore.chat.dao.bean.ChatMessageInfo;

/**
 * Message list>>Implementation of interface for obtaining rendering content
 */
public class C2cChatMessageContentImpl implements IChatMessageContent {
    /**
     * Description To get the rendered content
     * <p>
     * Parameter {@link Context} incoming context
     * <p>
     * Parameter {@link V2TIMMessage} latest message information
     *
     */
    @Override
    public ChatMessageInfo getChatContent(Context context, V2TIMMessage v2TIMMessage) {
        // For a one-to-one chat the avatar, title and chat ID all come from the message itself, so
        // the row follows whatever the latest message carries.
        ChatMessageInfo chatMessageBean = new ChatMessageInfo();
        chatMessageBean.setStatus(true);
        chatMessageBean.setAdavter(v2TIMMessage.getFaceUrl());
        /*Set User Name*/
        chatMessageBean.setTitle(v2TIMMessage.getNickName());
        /*Set input message*/
        String content = getContent(context, v2TIMMessage);
        chatMessageBean.setContent(content);
        /*Set chat ID*/
        chatMessageBean.setChatId(v2TIMMessage.getUserID());
        return chatMessageBean;
    }
}
