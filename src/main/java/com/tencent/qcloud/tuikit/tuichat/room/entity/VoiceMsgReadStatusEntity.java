/*
 * Mutable bean for one voiceMsgReadStatus row, with only getters and setters. The ints start at 0
 * and the Strings at null until set, so a new instance reports id 0 and status 0. Which of groupId
 * and sendUserId is filled is left to the caller.
 */
package com.tencent.qcloud.tuikit.tuichat.room.entity;

/**
 * One row of voiceMsgReadStatus: whether the logged-in user (saveDataUserImId) has played the voice
 * message msgId of a friend (sendUserId) or of a group (groupId).
 */
public class VoiceMsgReadStatusEntity {
    private int id;

    private String saveDataUserImId;

    private String msgId;

    private String groupId;

    private String sendUserId;

    /**
     * An int, which tops out at 2147483647: enough for epoch seconds, not for epoch milliseconds.
     */
    private int saveTime;

    /**
     * No status values are defined here; an unset row carries 0.
     */
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSaveDataUserImId() {
        return saveDataUserImId;
    }

    public void setSaveDataUserImId(String saveDataUserImId) {
        this.saveDataUserImId = saveDataUserImId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public int getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(int saveTime) {
        this.saveTime = saveTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
