/*
 * Plain data holder for one chatList row, with a getter and setter per field and no other logic.
 * Nothing is validated on set. Every String field stays null and time stays 0 until it is
 * assigned, so readers must handle a null content, title, adavter or conversationId.
 */
package com.tencent.qcloud.tuikit.tuichat.room.entity;

/**
 * One stored text message of table chatList. id is the IM message id; time is in seconds; toAccount
 * is the group id for a group message, the receiving user otherwise.
 */
public class ChatListEntity {
    private String id;

    private String saveUserId;

    private String fromAccount;

    private String toAccount;

    private String content;

    /**
     * Seconds, per the class comment; multiply by 1000 before passing it to Java APIs that take
     * epoch milliseconds.
     */
    private long time;

    private String title;

    private String adavter;

    private String conversationId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSaveUserId() {
        return saveUserId;
    }

    public void setSaveUserId(String saveUserId) {
        this.saveUserId = saveUserId;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public String getToAccount() {
        return toAccount;
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAdavter() {
        return adavter;
    }

    public void setAdavter(String adavter) {
        this.adavter = adavter;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }
}
