// Stand-in for Tencent TUIContact's ContactItemBean (upstream UI-kit module): one contact of the contact list.
package com.tencent.qcloud.tuikit.tuicontact.bean;

/**
 * Id, nickname and avatar are fixed at construction; only the selection flag can change.
 */
public class ContactItemBean {
    private String id;
    private String nickName;
    private String avatarUrl;
    private boolean selected;

    public ContactItemBean(String id, String nickName, String avatarUrl) {
        this.id = id;
        this.nickName = nickName;
        this.avatarUrl = avatarUrl;
    }

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
