package com.factory.freeper.im.domain;

/**
 * An ordinary chat session in the session list: the peer, the last message and the unread count.
 * Java, so that Kotlin callers read the id through getId() as the property {@code id}.
 */
public class Session extends BaseSessionSortData {
    //会话id
    private String id = "";
    //对端id
    private String chatWith = "";
    //对端用户信息，可能尚未加载
    private DBUser user;
    //最后一条消息内容
    private String lastMsgContent = "";
    //最后一条消息的发送状态
    private int lastMsgStatus;
    //草稿
    private String draft = "";
    //未读数
    private int unreadCount;

    public Session() {
    }

    public Session(String chatWith) {
        this.id = chatWith;
        this.chatWith = chatWith;
    }

    @Override
    public long getPriority() {
        return PRIORITY_SESSION;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatWith() {
        return chatWith;
    }

    public void setChatWith(String chatWith) {
        this.chatWith = chatWith;
    }

    public DBUser getUser() {
        return user;
    }

    public void setUser(DBUser user) {
        this.user = user;
    }

    public String getLastMsgContent() {
        return lastMsgContent;
    }

    public void setLastMsgContent(String lastMsgContent) {
        this.lastMsgContent = lastMsgContent == null ? "" : lastMsgContent;
    }

    public int getLastMsgStatus() {
        return lastMsgStatus;
    }

    public void setLastMsgStatus(int lastMsgStatus) {
        this.lastMsgStatus = lastMsgStatus;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft == null ? "" : draft;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
