package com.belnolin.base.chat;

/**
 * Text payload of a chat message.
 */
public class TextBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
