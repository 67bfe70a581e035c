/*
 * Plain mutable holder with only the default constructor, so it is filled field by field through
 * setters. Every string starts null and both flags start false until set.
 */
package com.tencent.qcloud.tuicore.chat.dao.bean;

/**
 * A received chat message as the new-message notice shows it: chat, title, text and avatar.
 */
public class ChatMessageInfo {
    private String chatId;  //单聊为对方id，群聊为群id
    private String title;
    private String content;
    private String adavter;  //头像
    /**
     * Says which kind of id chatId holds: a group id when true, the other party's id when false,
     * as the chatId comment describes.
     */
    private boolean groupMsg;
    /**
     * Starts false. This class only stores the flag and gives it no meaning of its own.
     */
    private boolean status;

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAdavter() {
        return adavter;
    }

    public void setAdavter(String adavter) {
        this.adavter = adavter;
    }

    public boolean isGroupMsg() {
        return groupMsg;
    }

    public void setGroupMsg(boolean groupMsg) {
        this.groupMsg = groupMsg;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
