package com.belnolin.base.chat;

/**
 * File payload of a chat message (image, voice and video entries extend it); content holds the
 * file's address as the server sends it.
 */
public class FileBean {
    protected String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
