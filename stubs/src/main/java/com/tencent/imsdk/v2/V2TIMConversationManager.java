// Stand-in for the Tencent IM SDK (imsdk v2): the logged-in user's conversations, built from the stored messages,
// with unread counts.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    /** Conversations newest first; nextSeq is the index to start at. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String me = V2TIMStore.requireLogin(null, callback);
        if (me == null) return;
        List<V2TIMConversation> all = conversations(me);
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(from + Math.max(count, 0), all.size());
        List<V2TIMConversation> page = new ArrayList<>(all.subList(from, to));
        V2TIMStore.ok(callback, new V2TIMConversationResult(to, to >= all.size(), page));
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String me = V2TIMStore.requireLogin(null, callback);
        if (me == null) return;
        for (V2TIMConversation c : conversations(me)) {
            if (c.conversationID.equals(conversationID)) {
                V2TIMStore.ok(callback, c);
                return;
            }
        }
        V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "conversation not found");
    }

    /** Marks a conversation read (the timestamp and sequence arguments are not used: everything is read). */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence,
                                                    V2TIMCallback callback) {
        String me = V2TIMStore.requireLogin(callback, null);
        if (me == null) return;
        synchronized (V2TIMStore.LOCK) {
            V2TIMStore.unreadOf(me).remove(conversationID);
        }
        V2TIMStore.ok(callback);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        String me = V2TIMStore.requireLogin(null, callback);
        if (me == null) return;
        long total = 0;
        synchronized (V2TIMStore.LOCK) {
            for (int n : V2TIMStore.unreadOf(me).values()) total += n;
        }
        V2TIMStore.ok(callback, total);
    }

    private static List<V2TIMConversation> conversations(String me) {
        Map<String, V2TIMConversation> byID = new LinkedHashMap<>();
        synchronized (V2TIMStore.LOCK) {
            for (int i = V2TIMStore.messages.size() - 1; i >= 0; i--) {
                V2TIMMessage m = V2TIMStore.messages.get(i);
                String id;
                V2TIMConversation c = new V2TIMConversation();
                if (m.groupID != null) {
                    V2TIMStore.Group g = V2TIMStore.groups.get(m.groupID);
                    if (g == null || !g.members.containsKey(me)) continue;
                    id = V2TIMStore.groupConversationID(m.groupID);
                    if (byID.containsKey(id)) continue;
                    c.type = V2TIMConversation.V2TIM_GROUP;
                    c.groupID = m.groupID;
                    c.groupType = g.info.getGroupType();
                    c.showName = g.info.getGroupName();
                    c.faceUrl = g.info.getFaceUrl();
                } else {
                    String peer;
                    if (me.equals(m.sender)) peer = m.receiver;
                    else if (me.equals(m.receiver)) peer = m.sender;
                    else continue;
                    id = V2TIMStore.c2cConversationID(peer);
                    if (byID.containsKey(id)) continue;
                    V2TIMUserFullInfo profile = V2TIMStore.profile(peer);
                    c.type = V2TIMConversation.V2TIM_C2C;
                    c.userID = peer;
                    // The C2C name here is the peer's nickname or else the user ID, while the IM
                    // SDK puts a friend remark ahead of both.
                    c.showName = profile.getNickName() == null || profile.getNickName().isEmpty() ? peer : profile.getNickName();
                    c.faceUrl = profile.getFaceUrl();
                }
                c.conversationID = id;
                c.lastMessage = m;
                Integer unread = V2TIMStore.unreadOf(me).get(id);
                c.unreadCount = unread == null ? 0 : unread;
                byID.put(id, c);
            }
        }
        return new ArrayList<>(byID.values());
    }
}
