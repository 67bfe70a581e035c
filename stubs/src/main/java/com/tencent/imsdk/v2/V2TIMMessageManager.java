// Stand-in for the Tencent IM SDK (imsdk v2): creates, sends, stores and delivers messages inside the process.
// A message reaches the advanced-message listeners when the logged-in user is one of its receivers.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        m.textElem = new V2TIMTextElem(text);
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        m.customElem = new V2TIMCustomElem(data, description, extension);
        return m;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;
        m.imageElem = new V2TIMImageElem(imagePath);
        return m;
    }

    /**
     * Sends message to a user (receiver) or to a group (groupID) as the logged-in user. It is stored, counted
     * unread for every receiver and handed to the listeners if the logged-in user receives it.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID,
                              V2TIMValueCallback<V2TIMMessage> callback) {
        // This stub never reports upload progress; the SDK's send call also takes priority,
        // online-only and offline-push arguments and a send callback with onProgress.
        String me = V2TIMStore.requireLogin(null, callback);
        if (me == null) return null;
        boolean toGroup = !TextUtils.isEmpty(groupID);
        if (message == null || (!toGroup && TextUtils.isEmpty(receiver))) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "message or receiver missing");
            return null;
        }
        List<String> receivers = new ArrayList<>();
        synchronized (V2TIMStore.LOCK) {
            message.sender = me;
            if (toGroup) {
                V2TIMStore.Group g = V2TIMStore.groups.get(groupID);
                if (g == null) {
                    message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                    V2TIMStore.fail(callback, V2TIMStore.ERR_GROUP_NOT_FOUND, "group not found");
                    return null;
                }
                if (!g.members.containsKey(me)) {
                    message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                    V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_GROUP_MEMBER, "not a group member");
                    return null;
                }
                message.groupID = groupID;
                for (String member : g.members.keySet()) {
                    if (!member.equals(me)) receivers.add(member);
                }
            } else {
                if (V2TIMStore.setOf(V2TIMStore.blacklists, receiver).contains(me)) {
                    message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                    V2TIMStore.fail(callback, V2TIMStore.ERR_IN_PEER_BLACKLIST, "you are in the receiver's blacklist");
                    return null;
                }
                message.receiver = receiver;
                if (!receiver.equals(me)) receivers.add(receiver);
            }
            message.msgID = UUID.randomUUID().toString();
            message.seq = ++V2TIMStore.lastSeq;
            message.timestamp = System.currentTimeMillis() / 1000;
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            V2TIMStore.messages.add(message);
            for (String r : receivers) {
                String conversationID = toGroup ? V2TIMStore.groupConversationID(groupID) : V2TIMStore.c2cConversationID(me);
                Map<String, Integer> counts = V2TIMStore.unreadOf(r);
                counts.merge(conversationID, 1, Integer::sum);
                message.pendingReceivers.add(r);
            }
        }
        V2TIMStore.ok(callback, message);
        String online = V2TIMStore.loginUser;
        boolean due;
        synchronized (V2TIMStore.LOCK) {
            due = online != null && message.pendingReceivers.remove(online);
        }
        if (due) deliver(message);
        return message.msgID;
    }

    /** Hands the messages stored for user while it was not logged in to the listeners (called at login). */
    void deliverPending(String user) {
        List<V2TIMMessage> due = new ArrayList<>();
        synchronized (V2TIMStore.LOCK) {
            for (V2TIMMessage m : V2TIMStore.messages) {
                if (m.pendingReceivers.remove(user)) due.add(m);
            }
        }
        for (V2TIMMessage m : due) deliver(m);
    }

    private void deliver(V2TIMMessage message) {
        for (V2TIMAdvancedMsgListener l : listeners) V2TIMStore.post(() -> l.onRecvNewMessage(message));
    }

    /** Up to count messages with userID, newest first, older than lastMsg when it is given. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = V2TIMStore.requireLogin(null, callback);
        if (me == null) return;
        V2TIMStore.ok(callback, history(me, userID, null, count, lastMsg));
    }

    /** Up to count messages of groupID, newest first, older than lastMsg when it is given. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = V2TIMStore.requireLogin(null, callback);
        if (me == null) return;
        V2TIMStore.ok(callback, history(me, null, groupID, count, lastMsg));
    }

    private static List<V2TIMMessage> history(String me, String peer, String groupID, int count, V2TIMMessage lastMsg) {
        List<V2TIMMessage> result = new ArrayList<>();
        long before = lastMsg == null ? Long.MAX_VALUE : lastMsg.seq;
        synchronized (V2TIMStore.LOCK) {
            for (int i = V2TIMStore.messages.size() - 1; i >= 0 && result.size() < count; i--) {
                V2TIMMessage m = V2TIMStore.messages.get(i);
                if (m.seq >= before) continue;
                boolean match = groupID != null
                        ? groupID.equals(m.groupID)
                        : m.groupID == null && ((me.equals(m.sender) && peer.equals(m.receiver))
                        || (peer.equals(m.sender) && me.equals(m.receiver)));
                if (match) result.add(m);
            }
        }
        return result;
    }
}
