// Stand-in for the Tencent IM SDK (imsdk v2): a group's profile; getRole() is the logged-in user's role in it.
package com.tencent.imsdk.v2;

/**
 * copy(), which the SDK does not have, duplicates every field so that a per-user view can set role
 * and member count without changing the stored info.
 */
public class V2TIMGroupInfo {
    public static final int V2TIM_GROUP_ADD_FORBID = 0;
    public static final int V2TIM_GROUP_ADD_AUTH = 1;
    public static final int V2TIM_GROUP_ADD_ANY = 2;

    private String groupID;
    private String groupType;
    private String groupName;
    private String faceUrl;
    private int groupAddOpt = V2TIM_GROUP_ADD_ANY;
    String owner;
    long createTime;
    int memberCount;
    int role;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public int getGroupAddOpt() {
        return groupAddOpt;
    }

    public void setGroupAddOpt(int groupAddOpt) {
        this.groupAddOpt = groupAddOpt;
    }

    public String getOwner() {
        return owner;
    }

    /** Creation time in seconds. */
    public long getCreateTime() {
        return createTime;
    }

    public int getMemberCount() {
        return memberCount;
    }

    /** The logged-in user's role: 200 member, 300 admin, 400 owner, 0 not a member. */
    public int getRole() {
        return role;
    }

    V2TIMGroupInfo copy() {
        V2TIMGroupInfo c = new V2TIMGroupInfo();
        c.groupID = groupID;
        c.groupType = groupType;
        c.groupName = groupName;
        c.faceUrl = faceUrl;
        c.groupAddOpt = groupAddOpt;
        c.owner = owner;
        c.createTime = createTime;
        c.memberCount = memberCount;
        c.role = role;
        return c;
    }
}
