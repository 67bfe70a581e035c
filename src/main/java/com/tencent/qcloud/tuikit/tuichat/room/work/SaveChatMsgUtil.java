/*
 * Copies the text messages of a fetched batch into the local chat-list table for the logged-in
 * user, skipping any that are not newer than what is already stored for this chat. save looks up
 * the latest stored row for the group or friend and uses its time as a cutoff. It turns each newer
 * TextMessageBean into a ChatListEntity and writes them all with one saveChat call; any exception
 * is logged and swallowed.
 */
package com.tencent.qcloud.tuikit.tuichat.room.work;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.room.database.ChatDatabase;
import com.tencent.qcloud.tuikit.tuichat.room.entity.ChatListEntity;

import java.util.ArrayList;
import java.util.List;

public class SaveChatMsgUtil {

    public static void save(List<TUIMessageBean> data, String toId, String chatName, String conversationId, int msgType) {
        try {
            ChatDatabase db = ChatDatabase.getInstance(TUIChatService.getAppContext());
            String userId = V2TIMManager.getInstance().getLoginUser();
            ChatListEntity chatTopEntity;
            // msgType 1 picks the group lookup; every other value is treated as a one-to-one chat
            // keyed by the friend's id.
            if (msgType == 1) {
                chatTopEntity = db.getChatListDao().queryLastChatByGroupId(userId, toId);
            } else {
                chatTopEntity = db.getChatListDao().queryLastChatByFriendImId(userId, toId);
            }

            // The cutoff is 0 when nothing is stored. The test is strict: with a stored time of
            // 1000, messages at 900 and 1000 are skipped and only one at 1100 is saved.
            long topTime = 0;
            if (chatTopEntity != null) {
                topTime = chatTopEntity.getTime();
            }
            List<ChatListEntity> chatListEntities = new ArrayList<>();
            for (TUIMessageBean messageInfo : data) {
                if (topTime < messageInfo.getMessageTime()) {
                    // Newer messages of any other bean type are dropped here, so only plain text
                    // reaches the chat list.
                    if (messageInfo instanceof TextMessageBean) {
                        ChatListEntity chatTopEntityItem = new ChatListEntity();
                        chatTopEntityItem.setSaveUserId(userId);
                        chatTopEntityItem.setAdavter(messageInfo.getFaceUrl());
                        chatTopEntityItem.setId(messageInfo.getId());
                        chatTopEntityItem.setTitle(chatName);
                        chatTopEntityItem.setTime(messageInfo.getMessageTime());
                        chatTopEntityItem.setContent(((TextMessageBean) messageInfo).getText());
                        chatTopEntityItem.setFromAccount(messageInfo.getV2TIMMessage().getSender());
                        chatTopEntityItem.setConversationId(conversationId);
                        // Own messages point at toId; received ones point at the group id in a
                        // group chat, or at the current user otherwise.
                        if (messageInfo.getV2TIMMessage().isSelf()) {
                            chatTopEntityItem.setToAccount(toId);
                        } else {
                            chatTopEntityItem.setToAccount(msgType == 1 ? messageInfo.getGroupId() : userId);
                        }

                        chatListEntities.add(chatTopEntityItem);
                    }
                }
            }
            // Skips the DAO call for an empty batch; because saving is the last step, an exception
            // earlier in the loop leaves the table untouched.
            if (chatListEntities.size() > 0) {
                db.getChatListDao().saveChat(chatListEntities);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("聊天-保存本地消息", "保存C2CChatPresenter出现异常" + e.getMessage());
        }

    }
}
