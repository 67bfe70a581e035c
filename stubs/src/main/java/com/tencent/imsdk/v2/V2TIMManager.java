// Stand-in for the Tencent IM SDK (imsdk v2): entry point of an in-process IM service (no network, no native
// code): login/logout (and a login the service ends, see V2TIMService), self profile, profiles of others,
// joining groups, and the feature managers.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMFriendshipManager FRIENDSHIP_MANAGER = new V2TIMFriendshipManager();

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private int sdkAppID;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP_MANAGER;
    }

    public boolean initSDK(Context context, int sdkAppID) {
        // This stub ignores the context and always returns true; the real SDK can return false
        // when initialisation fails.
        this.sdkAppID = sdkAppID;
        return true;
    }

    public int getSDKAppID() {
        return sdkAppID;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    /** Logs userID in; the user signature must be non-empty (the stand-in cannot check it further). */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID)) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        if (TextUtils.isEmpty(userSig)) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_USER_SIG_INVALID, "userSig is invalid");
            return;
        }
        V2TIMStore.profile(userID);
        V2TIMStore.loginUser = userID;
        for (V2TIMSDKListener l : sdkListeners) V2TIMStore.post(l::onConnectSuccess);
        V2TIMStore.ok(callback);
        MESSAGE_MANAGER.deliverPending(userID);
    }

    public void logout(V2TIMCallback callback) {
        V2TIMStore.loginUser = null;
        V2TIMStore.ok(callback);
    }

    /** The service ended userID's login here (V2TIMService): the listeners hear why. */
    void dropLogin(String userID, boolean sigExpired) {
        if (userID == null || !userID.equals(V2TIMStore.loginUser)) return;
        V2TIMStore.loginUser = null;
        for (V2TIMSDKListener l : sdkListeners) V2TIMStore.post(sigExpired ? l::onUserSigExpired : l::onKickedOffline);
    }

    public String getLoginUser() {
        return V2TIMStore.loginUser;
    }

    public int getLoginStatus() {
        // The SDK's logging-in status (2) never appears here, because login completes within the
        // call.
        return V2TIMStore.loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    /** Stores the non-null fields of info into the logged-in user's profile. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String me = V2TIMStore.requireLogin(callback, null);
        if (me == null) return;
        if (info == null) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "info is null");
            return;
        }
        V2TIMUserFullInfo self = V2TIMStore.profile(me);
        V2TIMUserFullInfo updated;
        synchronized (V2TIMStore.LOCK) {
            if (info.getNickName() != null) self.setNickname(info.getNickName());
            if (info.getFaceUrl() != null) self.setFaceUrl(info.getFaceUrl());
            if (info.getSelfSignature() != null) self.setSelfSignature(info.getSelfSignature());
            updated = self.copy();
        }
        for (V2TIMSDKListener l : sdkListeners) V2TIMStore.post(() -> l.onSelfInfoUpdated(updated));
        V2TIMStore.ok(callback);
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (V2TIMStore.requireLogin(null, callback) == null) return;
        if (userIDList == null || userIDList.isEmpty()) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "userIDList is empty");
            return;
        }
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        synchronized (V2TIMStore.LOCK) {
            for (String id : userIDList) {
                V2TIMUserFullInfo info = V2TIMStore.profile(id);
                if (info != null) result.add(info.copy());
            }
        }
        V2TIMStore.ok(callback, result);
    }

    /**
     * Joins a group. Groups that let anyone in (and Meeting / AVChatRoom groups) take the user at once; groups
     * that need approval keep the request as an application, which also reports success.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String me = V2TIMStore.requireLogin(callback, null);
        if (me == null) return;
        synchronized (V2TIMStore.LOCK) {
            V2TIMStore.Group g = V2TIMStore.groups.get(groupID);
            if (g == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            if (g.members.containsKey(me)) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_ALREADY_GROUP_MEMBER, "already a group member");
                return;
            }
            String type = g.info.getGroupType();
            boolean open = "Meeting".equals(type) || "AVChatRoom".equals(type)
                    || g.info.getGroupAddOpt() == V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY;
            if (open) {
                g.members.put(me, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
            } else if (g.info.getGroupAddOpt() == V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH) {
                g.applicants.add(me);
            } else {
                V2TIMStore.fail(callback, V2TIMStore.ERR_GROUP_JOIN_FORBIDDEN, "group does not accept members");
                return;
            }
        }
        V2TIMStore.ok(callback);
    }
}
