package com.tencent.qcloud.tuicore.custommsg.bean;

import java.io.Serializable;

/**
 * The sender (or target) of a room custom message: IM user id, nickname and avatar, plus the seat
 * state that seat messages carry.
 */
public class CustomUserBean implements Serializable {
    private String userID;
    private String nick;
    private String avatar;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    private boolean mute;  //是否静音
    private boolean applying;  //是否正在申请上麦
    private String position;  //麦位

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isApplying() {
        return applying;
    }

    public void setApplying(boolean applying) {
        this.applying = applying;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
