/*
 * Mutable bean built in one constructor call and changed later through setters. List rows read its
 * fields, and memberType picks the buttons a row shows.
 */
package com.tencent.liteav.liveroom.freeper.bean;

/**
 * One member row of the live room's member and link-mic apply lists.
 */
public class LiveRoomUserBean {
    private String userId;
    private String userName;
    private String adavter;  //头像
    private int memberType;  //操作类型，决定列表项显示的按钮

    /**
     * Stores each argument as given, with no null checks. A null name or avatar stays null for the
     * getters.
     */
    public LiveRoomUserBean(String userId, String userName, String adavter, int memberType) {
        this.userId = userId;
        this.userName = userName;
        this.adavter = adavter;
        this.memberType = memberType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAdavter() {
        return adavter;
    }

    public void setAdavter(String adavter) {
        this.adavter = adavter;
    }

    public int getMemberType() {
        return memberType;
    }

    /**
     * Any int is accepted. No range of member types is checked here.
     */
    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }
}
