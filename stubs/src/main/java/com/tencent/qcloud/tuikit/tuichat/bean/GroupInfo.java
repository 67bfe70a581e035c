// Stand-in for Tencent TUIChat's GroupInfo (upstream UI-kit module): the group a chat page talks to.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class GroupInfo {
    private int type;
    private String id;
    private String chatName;
    private String faceUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
