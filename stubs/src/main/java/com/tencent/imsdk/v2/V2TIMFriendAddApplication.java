// Stand-in for the Tencent IM SDK (imsdk v2): a request to add a friend.
package com.tencent.imsdk.v2;

public class V2TIMFriendAddApplication {
    public static final int V2TIM_FRIEND_TYPE_SINGLE = V2TIMFriendInfo.V2TIM_FRIEND_TYPE_SINGLE;
    public static final int V2TIM_FRIEND_TYPE_BOTH = V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH;

    private final String userID;
    private int addType = V2TIM_FRIEND_TYPE_BOTH;

    public V2TIMFriendAddApplication(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    public int getAddType() {
        return addType;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }
}
