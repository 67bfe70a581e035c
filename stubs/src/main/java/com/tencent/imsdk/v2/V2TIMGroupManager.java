// Stand-in for the Tencent IM SDK (imsdk v2): groups of the in-process IM service (create, info get/set, members,
// joined list, group attributes).
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMGroupManager {
    private static long createdGroups;

    V2TIMGroupManager() {
    }

    /** Creates a group owned by the logged-in user with the given members; answers the group id. */
    public void createGroup(V2TIMGroupInfo info, List<V2TIMCreateGroupMemberInfo> memberList,
                            V2TIMValueCallback<String> callback) {
        String me = V2TIMStore.requireLogin(null, callback);
        if (me == null) return;
        if (info == null || TextUtils.isEmpty(info.getGroupType())) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "group type missing");
            return;
        }
        String groupID;
        synchronized (V2TIMStore.LOCK) {
            groupID = info.getGroupID();
            if (TextUtils.isEmpty(groupID)) {
                do {
                    groupID = "@TGS#" + (++createdGroups);
                } while (V2TIMStore.groups.containsKey(groupID));
            } else if (V2TIMStore.groups.containsKey(groupID)) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_GROUP_ID_IN_USE, "group id already used");
                return;
            }
            V2TIMGroupInfo stored = info.copy();
            stored.setGroupID(groupID);
            stored.owner = me;
            stored.createTime = System.currentTimeMillis() / 1000;
            V2TIMStore.Group g = new V2TIMStore.Group(stored);
            g.members.put(me, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER);
            if (memberList != null) {
                for (V2TIMCreateGroupMemberInfo m : memberList) {
                    if (m != null && !TextUtils.isEmpty(m.getUserID()) && !g.members.containsKey(m.getUserID())) {
                        int role = m.getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN
                                ? m.getRole() : V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER;
                        g.members.put(m.getUserID(), role);
                    }
                }
            }
            V2TIMStore.groups.put(groupID, g);
        }
        V2TIMStore.ok(callback, groupID);
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        String me = V2TIMStore.requireLogin(null, callback);
        if (me == null) return;
        if (groupIDList == null || groupIDList.isEmpty()) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "groupIDList is empty");
            return;
        }
        List<V2TIMGroupInfoResult> result = new ArrayList<>();
        synchronized (V2TIMStore.LOCK) {
            for (String id : groupIDList) {
                V2TIMStore.Group g = V2TIMStore.groups.get(id);
                if (g == null) {
                    V2TIMGroupInfo only = new V2TIMGroupInfo();
                    only.setGroupID(id);
                    result.add(new V2TIMGroupInfoResult(V2TIMStore.ERR_GROUP_NOT_FOUND, "group not found", only));
                } else {
                    result.add(new V2TIMGroupInfoResult(0, "", V2TIMStore.viewOf(g, me)));
                }
            }
        }
        V2TIMStore.ok(callback, result);
    }

    /** Changes name, face and join option of a group; only its owner or an admin may. */
    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        String me = V2TIMStore.requireLogin(callback, null);
        if (me == null) return;
        synchronized (V2TIMStore.LOCK) {
            V2TIMStore.Group g = info == null ? null : V2TIMStore.groups.get(info.getGroupID());
            if (g == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            Integer role = g.members.get(me);
            if (role == null || role < V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_GROUP_MEMBER, "no permission");
                return;
            }
            if (info.getGroupName() != null) g.info.setGroupName(info.getGroupName());
            if (info.getFaceUrl() != null) g.info.setFaceUrl(info.getFaceUrl());
            // The join option is always overwritten, so an info that only sets a name resets the
            // group to its default V2TIM_GROUP_ADD_ANY; the SDK instead changes only the fields
            // whose setters were called.
            g.info.setGroupAddOpt(info.getGroupAddOpt());
        }
        V2TIMStore.ok(callback);
    }

    /** Members of a group; filter 0 gives all, otherwise a mask of 1 owner, 2 admin, 4 common member. */
    public void getGroupMemberList(String groupID, int filter, long nextSeq,
                                   V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        if (V2TIMStore.requireLogin(null, callback) == null) return;
        List<V2TIMGroupMemberFullInfo> list = new ArrayList<>();
        synchronized (V2TIMStore.LOCK) {
            V2TIMStore.Group g = V2TIMStore.groups.get(groupID);
            if (g == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            for (Map.Entry<String, Integer> e : g.members.entrySet()) {
                int role = e.getValue();
                int bit = role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER
                        ? V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_OWNER
                        : role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN
                        ? V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ADMIN
                        : V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_COMMON;
                if (filter != V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL && (filter & bit) == 0) continue;
                V2TIMGroupMemberFullInfo m = new V2TIMGroupMemberFullInfo();
                m.userID = e.getKey();
                m.role = role;
                V2TIMUserFullInfo profile = V2TIMStore.profile(e.getKey());
                m.nickName = profile.getNickName();
                m.faceUrl = profile.getFaceUrl();
                list.add(m);
            }
        }
        // This stub ignores nextSeq and returns every matching member in a single page with
        // nextSeq 0, whereas the SDK splits large groups across pages.
        V2TIMStore.ok(callback, new V2TIMGroupMemberInfoResult(0, list));
    }

    /** Groups the logged-in user is a member of, with its role in each. */
    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        String me = V2TIMStore.requireLogin(null, callback);
        if (me == null) return;
        List<V2TIMGroupInfo> list = new ArrayList<>();
        synchronized (V2TIMStore.LOCK) {
            for (V2TIMStore.Group g : V2TIMStore.groups.values()) {
                if (g.members.containsKey(me)) list.add(V2TIMStore.viewOf(g, me));
            }
        }
        V2TIMStore.ok(callback, list);
    }

    /** Replaces all attributes of a group. */
    public void initGroupAttributes(String groupID, Map<String, String> attributes, V2TIMCallback callback) {
        changeAttributes(groupID, attributes, true, callback);
    }

    /** Adds or overwrites the given attributes of a group. */
    public void setGroupAttributes(String groupID, Map<String, String> attributes, V2TIMCallback callback) {
        changeAttributes(groupID, attributes, false, callback);
    }

    private static void changeAttributes(String groupID, Map<String, String> attributes, boolean replace,
                                         V2TIMCallback callback) {
        String me = V2TIMStore.requireLogin(callback, null);
        if (me == null) return;
        synchronized (V2TIMStore.LOCK) {
            V2TIMStore.Group g = V2TIMStore.groups.get(groupID);
            if (g == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            if (!g.members.containsKey(me)) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_GROUP_MEMBER, "not a group member");
                return;
            }
            if (replace) g.attributes.clear();
            if (attributes != null) g.attributes.putAll(attributes);
        }
        V2TIMStore.ok(callback);
    }

    /** Attributes of a group: those named in keys, or all when keys is null or empty. */
    public void getGroupAttributes(String groupID, List<String> keys, V2TIMValueCallback<Map<String, String>> callback) {
        if (V2TIMStore.requireLogin(null, callback) == null) return;
        Map<String, String> result = new HashMap<>();
        synchronized (V2TIMStore.LOCK) {
            V2TIMStore.Group g = V2TIMStore.groups.get(groupID);
            if (g == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            if (keys == null || keys.isEmpty()) {
                result.putAll(g.attributes);
            } else {
                for (String k : keys) {
                    if (g.attributes.containsKey(k)) result.put(k, g.attributes.get(k));
                }
            }
        }
        V2TIMStore.ok(callback, result);
    }
}
