// Stand-in for Tencent TUIConversation's ConversationUtils (upstream UI-kit module): IM conversations to list rows.
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationUtils {
    private ConversationUtils() {
    }

    public static List<ConversationInfo> convertV2TIMConversationList(List<V2TIMConversation> conversationList) {
        List<ConversationInfo> list = new ArrayList<>();
        if (conversationList == null) return list;
        for (V2TIMConversation c : conversationList) {
            ConversationInfo info = convertV2TIMConversation(c);
            if (info != null) list.add(info);
        }
        return list;
    }

    /**
     * Fills only the type, ids, group type, name, face, unread count and last message with its
     * time; unlike the TUIConversation class, this stub leaves pin and draft state unset.
     */
    public static ConversationInfo convertV2TIMConversation(V2TIMConversation conversation) {
        if (conversation == null) return null;
        ConversationInfo info = new ConversationInfo();
        boolean group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        info.setGroup(group);
        info.setId(group ? conversation.getGroupID() : conversation.getUserID());
        info.setConversationId(conversation.getConversationID());
        info.setGroupType(conversation.getGroupType());
        info.setTitle(conversation.getShowName());
        info.setIconPath(conversation.getFaceUrl());
        info.setUnRead(conversation.getUnreadCount());
        info.setLastMessage(conversation.getLastMessage());
        if (conversation.getLastMessage() != null) info.setLastMessageTime(conversation.getLastMessage().getTimestamp());
        return info;
    }
}
