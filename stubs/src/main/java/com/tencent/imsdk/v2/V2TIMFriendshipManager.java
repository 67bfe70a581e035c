// Stand-in for the Tencent IM SDK (imsdk v2): friends and blacklist of the in-process IM service. A friend request
// is accepted at once (both ways for V2TIM_FRIEND_TYPE_BOTH); blacklisting a user also ends the friendship.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class V2TIMFriendshipManager {
    V2TIMFriendshipManager() {
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        String me = V2TIMStore.requireLogin(null, callback);
        if (me == null) return;
        V2TIMStore.ok(callback, entries(V2TIMStore.setOf(V2TIMStore.friends, me)));
    }

    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        String me = V2TIMStore.requireLogin(null, callback);
        if (me == null) return;
        String other = application == null ? null : application.getUserID();
        if (TextUtils.isEmpty(other) || other.equals(me)) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "invalid user");
            return;
        }
        synchronized (V2TIMStore.LOCK) {
            if (V2TIMStore.setOf(V2TIMStore.blacklists, other).contains(me)) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_IN_PEER_BLACKLIST, "you are in the user's blacklist");
                return;
            }
            V2TIMStore.profile(other);
            V2TIMStore.setOf(V2TIMStore.friends, me).add(other);
            if (application.getAddType() == V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH) {
                V2TIMStore.setOf(V2TIMStore.friends, other).add(me);
            }
        }
        V2TIMStore.ok(callback, new V2TIMFriendOperationResult(other, 0, ""));
    }

    /** Removes friends; with V2TIM_FRIEND_TYPE_BOTH the other side loses the friendship too. */
    public void deleteFromFriendList(List<String> userIDList, int deleteType,
                                     V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        String me = V2TIMStore.requireLogin(null, callback);
        if (me == null) return;
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        synchronized (V2TIMStore.LOCK) {
            for (String id : userIDList) {
                V2TIMStore.setOf(V2TIMStore.friends, me).remove(id);
                if (deleteType == V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH) V2TIMStore.setOf(V2TIMStore.friends, id).remove(me);
                // Every user gets result code 0 here, even one who was not a friend, whereas the
                // IM SDK reports a failure code for that user.
                results.add(new V2TIMFriendOperationResult(id, 0, ""));
            }
        }
        V2TIMStore.ok(callback, results);
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        String me = V2TIMStore.requireLogin(null, callback);
        if (me == null) return;
        V2TIMStore.ok(callback, entries(V2TIMStore.setOf(V2TIMStore.blacklists, me)));
    }

    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        String me = V2TIMStore.requireLogin(null, callback);
        if (me == null) return;
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        synchronized (V2TIMStore.LOCK) {
            for (String id : userIDList) {
                V2TIMStore.profile(id);
                V2TIMStore.setOf(V2TIMStore.blacklists, me).add(id);
                V2TIMStore.setOf(V2TIMStore.friends, me).remove(id);
                V2TIMStore.setOf(V2TIMStore.friends, id).remove(me);
                results.add(new V2TIMFriendOperationResult(id, 0, ""));
            }
        }
        V2TIMStore.ok(callback, results);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        String me = V2TIMStore.requireLogin(null, callback);
        if (me == null) return;
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        synchronized (V2TIMStore.LOCK) {
            for (String id : userIDList) {
                V2TIMStore.setOf(V2TIMStore.blacklists, me).remove(id);
                results.add(new V2TIMFriendOperationResult(id, 0, ""));
            }
        }
        V2TIMStore.ok(callback, results);
    }

    private static List<V2TIMFriendInfo> entries(Set<String> ids) {
        List<V2TIMFriendInfo> list = new ArrayList<>();
        synchronized (V2TIMStore.LOCK) {
            for (String id : ids) list.add(new V2TIMFriendInfo(id, V2TIMStore.profile(id).copy()));
        }
        return list;
    }
}
