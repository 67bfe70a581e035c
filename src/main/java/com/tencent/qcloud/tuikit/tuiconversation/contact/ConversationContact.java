/*
 * Shared string keys for conversation events: query finished, a contact with no private
 * conversation yet, and hiding the friend-invite box.
 */
package com.tencent.qcloud.tuikit.tuiconversation.contact;

public interface ConversationContact {
    String EVENT_KEY_CONVERSATION_QUERY_COMPLETE = "EVENT_KEY_CONVERSATION_QUERY_COMPLETE";

    //联系人中没有此人私聊会话
    String EVENT_KEY_NOT_CONVERSATION ="NOT_CONVERSATION";

    //会话列表中隐藏添加好友的消息
    String EVENT_HIDDEN_INVITE_BOX ="EVENT_HIDDEN_INVITE_BOX";
}
