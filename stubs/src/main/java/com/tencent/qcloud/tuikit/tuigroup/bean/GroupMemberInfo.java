// Stand-in for Tencent TUIGroup's GroupMemberInfo (upstream UI-kit module): a member shown in group pages.
package com.tencent.qcloud.tuikit.tuigroup.bean;

/**
 * Plain holder for a group member's account, nickname, icon and role code, with no checks.
 */
public class GroupMemberInfo {
    private String account;
    private String nickName;
    private String iconUrl;
    private int memberType;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /** 200 member, 300 admin, 400 owner. */
    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }
}
