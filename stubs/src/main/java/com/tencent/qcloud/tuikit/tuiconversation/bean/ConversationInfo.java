// Stand-in for Tencent TUIConversation's ConversationInfo (upstream UI-kit module, with the project's
// admin-id and custom-add-group fields): one row of the conversation list.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;

/**
 * Plain holder for one conversation row whose accessors set and read fields with no checks. The
 * three list fields start empty and are returned as the live lists, so callers fill them in place.
 * The last-message time and the draft time are in seconds.
 */
public class ConversationInfo {
    private String id;
    private String conversationId;
    private boolean group;
    private String groupType;
    private String title;
    private String iconPath;
    private int unRead;
    private boolean top;
    private DraftInfo draft;
    private V2TIMMessage lastMessage;
    private long lastMessageTime;
    private ArrayList<Object> iconUrlList = new ArrayList<>();
    private ArrayList<Object> groupAtInfoList = new ArrayList<>();
    private ArrayList<String> adminImIdList = new ArrayList<>();
    private boolean customAddGroup;

    /** The user id (one-to-one) or group id. */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public DraftInfo getDraft() {
        return draft;
    }

    public void setDraft(DraftInfo draft) {
        this.draft = draft;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(V2TIMMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    /** Seconds. */
    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public ArrayList<Object> getIconUrlList() {
        return iconUrlList;
    }

    public ArrayList<Object> getGroupAtInfoList() {
        return groupAtInfoList;
    }

    public ArrayList<String> getAdminImIdList() {
        return adminImIdList;
    }

    public boolean isCustomAddGroup() {
        return customAddGroup;
    }

    public void setCustomAddGroup(boolean customAddGroup) {
        this.customAddGroup = customAddGroup;
    }
}
