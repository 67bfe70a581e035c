// Stand-in for the Tencent IM SDK (imsdk v2): the state of the in-process IM service (one per process, so
// several ids logged in one after another see each other's messages) and the main-thread callback helpers.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class V2TIMStore {
    // error codes this stand-in reports
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_USER_SIG_INVALID = 70014;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_ALREADY_GROUP_MEMBER = 10013;
    static final int ERR_GROUP_JOIN_FORBIDDEN = 10014;
    static final int ERR_GROUP_ID_IN_USE = 10021;
    static final int ERR_IN_PEER_BLACKLIST = 20007;

    static final class Group {
        final V2TIMGroupInfo info;
        final LinkedHashMap<String, Integer> members = new LinkedHashMap<>();
        final Map<String, String> attributes = new HashMap<>();
        final Set<String> applicants = new LinkedHashSet<>();

        Group(V2TIMGroupInfo info) {
            this.info = info;
        }
    }

    static final Object LOCK = new Object();
    static volatile String loginUser;
    static final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    static final Map<String, Set<String>> friends = new HashMap<>();
    static final Map<String, Set<String>> blacklists = new HashMap<>();
    static final Map<String, Group> groups = new LinkedHashMap<>();
    static final List<V2TIMMessage> messages = new ArrayList<>();
    static final Map<String, Map<String, Integer>> unread = new HashMap<>();
    static long lastSeq;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private V2TIMStore() {
    }

    static void post(Runnable r) {
        MAIN.post(r);
    }

    static void ok(V2TIMCallback cb) {
        if (cb != null) post(cb::onSuccess);
    }

    static void fail(V2TIMCallback cb, int code, String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }

    static <T> void ok(V2TIMValueCallback<T> cb, T value) {
        if (cb != null) post(() -> cb.onSuccess(value));
    }

    static <T> void fail(V2TIMValueCallback<T> cb, int code, String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }

    /** The logged-in user, or null after reporting "not logged in" to whichever callback is given. */
    static String requireLogin(V2TIMCallback cb, V2TIMValueCallback<?> vcb) {
        String me = loginUser;
        if (me == null) {
            if (cb != null) fail(cb, ERR_NOT_LOGGED_IN, "not logged in");
            if (vcb != null) fail(vcb, ERR_NOT_LOGGED_IN, "not logged in");
        }
        return me;
    }

    /** The stored profile of userID, created with only the id when the service has not seen the user yet. */
    static V2TIMUserFullInfo profile(String userID) {
        if (TextUtils.isEmpty(userID)) return null;
        synchronized (LOCK) {
            V2TIMUserFullInfo info = users.get(userID);
            if (info == null) {
                info = new V2TIMUserFullInfo();
                info.userID = userID;
                users.put(userID, info);
            }
            return info;
        }
    }

    static Set<String> setOf(Map<String, Set<String>> map, String key) {
        return map.computeIfAbsent(key, k -> new LinkedHashSet<>());
    }

    static Map<String, Integer> unreadOf(String user) {
        return unread.computeIfAbsent(user, k -> new HashMap<>());
    }

    static String c2cConversationID(String peer) {
        return "c2c_" + peer;
    }

    static String groupConversationID(String groupID) {
        return "group_" + groupID;
    }

    /** The group's info as seen by user (role, member count filled in). */
    static V2TIMGroupInfo viewOf(Group g, String user) {
        V2TIMGroupInfo c = g.info.copy();
        Integer role = user == null ? null : g.members.get(user);
        c.role = role == null ? 0 : role;
        c.memberCount = g.members.size();
        return c;
    }
}
