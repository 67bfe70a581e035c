// Stand-in for Hyphenate / Easemob: one conversation of the in-process chat client, a view on the messages the
// chat manager keeps for it, plus its ext field (the app keeps the input draft there).
package com.hyphenate.chat;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType { Chat, GroupChat }

    private final String conversationId;
    private final EMChatManager manager;

    EMConversation(String conversationId, EMChatManager manager) {
        this.conversationId = conversationId;
        this.manager = manager;
    }

    public String conversationId() {
        return conversationId;
    }

    public List<EMMessage> getAllMessages() {
        return manager.getMessages(conversationId);
    }

    /** Up to pageSize messages sent before startMsgId (the newest ones when startMsgId is empty), oldest first. */
    public List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        List<EMMessage> all = getAllMessages();
        int end = all.size();
        if (!TextUtils.isEmpty(startMsgId)) {
            for (int i = 0; i < all.size(); i++) {
                if (startMsgId.equals(all.get(i).getMsgId())) {
                    end = i;
                    break;
                }
            }
        }
        return new ArrayList<>(all.subList(Math.max(0, end - pageSize), end));
    }

    public void removeMessage(String msgId) {
        manager.removeMessage(conversationId, msgId);
    }

    public String getExtField() {
        return manager.getExtField(conversationId);
    }

    public void setExtField(String ext) {
        manager.setExtField(conversationId, ext);
    }
}
