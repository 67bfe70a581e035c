package com.tencent.liteav.trtcvoiceroom.ui.room.freeper.bean;

/**
 * One member row of the voice room's member and manage lists. memberType sets what the row
 * shows: 1 anchor, 2/3 on the mic with it open/closed, 4/5 chat muted/allowed, 6 backup anchor,
 * 7/8 admin online/offline, 10 applying for the mic.
 */
public class RoomUserBean {
    private String id;  //成员id
    private String userId;
    private String userName;
    private String adavter;  //头像
    private int type;  //成员类型，见 MemberEntity.type
    private int memberType;  //操作类型，决定列表项显示的按钮
    private int position;  //麦位
    private boolean hideRemoveView;  //是否隐藏移除按钮

    public RoomUserBean(String id, String userName, String adavter, int type, int memberType, int position) {
        this.id = id;
        this.userId = id;
        this.userName = userName;
        this.adavter = adavter;
        this.type = type;
        this.memberType = memberType;
        this.position = position;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isHideRemoveView() {
        return hideRemoveView;
    }

    public void setHideRemoveView(boolean hideRemoveView) {
        this.hideRemoveView = hideRemoveView;
    }
}
