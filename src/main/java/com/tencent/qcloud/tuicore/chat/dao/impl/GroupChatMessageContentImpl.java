package com.tencent.qcloud.tuicore.chat.dao.impl;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.chat.dao.IChatMessageContent;
import com.tencent.qcloud.tuicore.chat.dao.bean.ChatMessageInfo;

/**
 * Group>>Message list>>Interface implementation Get Renders
 */
public class GroupChatMessageContentImpl implements IChatMessageContent { /*Get chat message from V2TIMGroupInfo, V2TIMMessage*/
    /**
     * Avatar and group name are read from this object on every call, not from the message, so they
     * stay as they were when this instance was built.
     */
    private V2TIMGroupInfo v2TIMGroupInfo;

    /**
     * Constructing Functions
     *
     * Parameter {@link V2TIMGroupInfo} is used to initialize information such as group avatars
     */
    public GroupChatMessageContentImpl(V2TIMGroupInfo imGroupInfo) {
        // Stored without a null check; getChatContent calls its getters directly, so a null here
        // fails on the first call.
        v2TIMGroupInfo = imGroupInfo;
    }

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
        // Unlike the one-to-one implementation, setStatus is never called here. The content is the
        // sender's nickname and the message text joined by ":", for example "nick:hello".
        ChatMessageInfo chatMessageBean = new ChatMessageInfo();
        /*Set group avatar*/
        chatMessageBean.setAdavter(v2TIMGroupInfo.getFaceUrl());
        /*Set group name*/
        chatMessageBean.setTitle(v2TIMGroupInfo.getGroupName());
        /*Set input message */
        chatMessageBean.setContent(v2TIMMessage.getNickName() + ":" + getContent(context, v2TIMMessage));
        /*Set Receiver ID*/
        chatMessageBean.setChatId(v2TIMMessage.getGroupID());
        // This is the only place shown that marks a row as a group message; the chat ID above is
        // the group ID, not a user ID.
        chatMessageBean.setGroupMsg(true);
        return chatMessageBean;
    }
}
