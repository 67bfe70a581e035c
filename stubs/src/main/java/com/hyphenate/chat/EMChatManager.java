// Stand-in for Hyphenate / Easemob: sends and keeps messages in process; a message is handed to the message
// listeners once its receiver is the logged-in user.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final List<EMMessage> messages = new ArrayList<>();
    private final List<EMMessage> pending = new ArrayList<>();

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
        message.status = EMMessage.Status.SUCCESS;
        if (message.statusCallback != null) EMClient.MAIN.post(message.statusCallback::onSuccess);
    }

    /** Every message kept for the conversation with conversationId (as seen by the logged-in user), oldest first. */
    public List<EMMessage> getMessages(String conversationId) {
        List<EMMessage> result = new ArrayList<>();
        synchronized (messages) {
            for (EMMessage m : messages) {
                if (conversationId != null && conversationId.equals(m.conversationId())) result.add(m);
            }
        }
        return result;
    }

    void deliverPending(String user) {
        List<EMMessage> due = new ArrayList<>();
        synchronized (messages) {
            for (EMMessage m : new ArrayList<>(pending)) {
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
