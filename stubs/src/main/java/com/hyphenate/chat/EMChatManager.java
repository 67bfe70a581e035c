// Stand-in for Hyphenate / Easemob: sends and keeps messages in process; a message is handed to the message
// listeners once its receiver is the logged-in user.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final List<EMMessage> messages = new ArrayList<>();
    private final List<EMMessage> pending = new ArrayList<>();
    private final Map<String, String> extFields = new HashMap<>();

    EMChatManager() {
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Sends message as the logged-in user; without a login it fails. */
    public void sendMessage(EMMessage message) {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) {
            message.status = EMMessage.Status.FAIL;
            if (message.statusCallback != null) EMClient.MAIN.post(() -> message.statusCallback.onError(201, "not logged in"));
            return;
        }
        message.status = EMMessage.Status.INPROGRESS;
        message.from = me;
        message.msgTime = System.currentTimeMillis();
        synchronized (messages) {
            messages.add(message);
            pending.add(message);
        }
        // Success is reported at once, with no network round trip; the SDK reports it only after
        // the server has accepted the message.
        message.status = EMMessage.Status.SUCCESS;
        if (message.statusCallback != null) EMClient.MAIN.post(message.statusCallback::onSuccess);
    }

    /** Every message of the logged-in user kept for the conversation with conversationId, oldest first. */
    public List<EMMessage> getMessages(String conversationId) {
        List<EMMessage> result = new ArrayList<>();
        String me = EMClient.getInstance().getCurrentUser();
        synchronized (messages) {
            for (EMMessage m : messages) {
                boolean mine = m.getChatType() == EMMessage.ChatType.GroupChat || (me != null && (me.equals(m.getFrom()) || me.equals(m.getTo())));
                if (mine && conversationId != null && conversationId.equals(m.conversationId())) result.add(m);
            }
        }
        return result;
    }

    /** The conversation with conversationId; with createIfNotExists false, null when it holds no message. */
    public EMConversation getConversation(String conversationId, EMConversation.EMConversationType type, boolean createIfNotExists) {
        // The type argument is ignored in this stub; the SDK uses it when it creates a
        // conversation.
        if (conversationId == null) return null;
        if (!createIfNotExists && getMessages(conversationId).isEmpty()) return null;
        return new EMConversation(conversationId, this);
    }

    /** Drops the conversation (its draft, and its messages when deleteMessages is set). */
    public boolean deleteConversation(String conversationId, boolean deleteMessages) {
        synchronized (messages) {
            extFields.remove(conversationId);
            if (deleteMessages) {
                for (EMMessage m : getMessages(conversationId)) {
                    messages.remove(m);
                    pending.remove(m);
                }
            }
        }
        return true;
    }

    void removeMessage(String conversationId, String msgId) {
        synchronized (messages) {
            for (EMMessage m : getMessages(conversationId)) {
                if (m.getMsgId().equals(msgId)) {
                    messages.remove(m);
                    pending.remove(m);
                }
            }
        }
    }

    String getExtField(String conversationId) {
        synchronized (messages) {
            String ext = extFields.get(conversationId);
            return ext == null ? "" : ext;
        }
    }

    void setExtField(String conversationId, String ext) {
        synchronized (messages) {
            extFields.put(conversationId, ext);
        }
    }

    void deliverPending(String user) {
        List<EMMessage> due = new ArrayList<>();
        synchronized (messages) {
            for (EMMessage m : new ArrayList<>(pending)) {
                // Only one-to-one messages reach the listeners in this stub; group messages stay
                // pending, whereas the SDK delivers them to the group's members.
                if (user.equals(m.getTo()) && m.getChatType() == EMMessage.ChatType.Chat) {
                    due.add(m);
                    pending.remove(m);
                }
            }
        }
        if (due.isEmpty()) return;
        List<EMMessage> delivered = Collections.unmodifiableList(due);
        for (EMMessageListener l : listeners) EMClient.MAIN.post(() -> l.onMessageReceived(delivered));
    }
}
