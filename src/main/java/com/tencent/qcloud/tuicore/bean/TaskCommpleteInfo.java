/*
 * Plain data holder for one task-completion record: a date value plus three task counters, each
 * paired with a duration field. All are exposed through getters and setters that store values
 * unchecked. toString prints all seven fields, and unlike AdminInfo the class is not Serializable.
 */
package com.tencent.qcloud.tuicore.bean;

public class TaskCommpleteInfo {

    /**
     * date is an int like every other field, so whatever format it holds is set by whoever fills
     * the object, not by this class.
     */
    private int date;
    private int anchorCreatePointTask;
    /**
     * The accessors repeat each field name letter for letter, spelling included, so keep a field,
     * its getter and its setter in step when renaming any of them.
     */
    private int audienceEnterRoomPotintTask;
    private int audienceSpeakTask;
    /**
     * The getters for the three duration fields come first in the class, but toString follows the
     * order in which the fields are declared.
     */
    private int anchorCreatePointTaskDuration;
    private int audienceEnterRoomTaskDuration;
    private int audienceSpeakTaskDuration;

    public int getAnchorCreatePointTaskDuration() {
        return anchorCreatePointTaskDuration;
    }

    public void setAnchorCreatePointTaskDuration(int anchorCreatePointTaskDuration) {
        this.anchorCreatePointTaskDuration = anchorCreatePointTaskDuration;
    }

    public int getAudienceEnterRoomTaskDuration() {
        return audienceEnterRoomTaskDuration;
    }

    public void setAudienceEnterRoomTaskDuration(int audienceEnterRoomTaskDuration) {
        this.audienceEnterRoomTaskDuration = audienceEnterRoomTaskDuration;
    }

    public int getAudienceSpeakTaskDuration() {
        return audienceSpeakTaskDuration;
    }

    public void setAudienceSpeakTaskDuration(int audienceSpeakTaskDuration) {
        this.audienceSpeakTaskDuration = audienceSpeakTaskDuration;
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public int getAnchorCreatePointTask() {
        return anchorCreatePointTask;
    }

    public void setAnchorCreatePointTask(int anchorCreatePointTask) {
        this.anchorCreatePointTask = anchorCreatePointTask;
    }

    public int getAudienceEnterRoomPotintTask() {
        return audienceEnterRoomPotintTask;
    }

    public void setAudienceEnterRoomPotintTask(int audienceEnterRoomPotintTask) {
        this.audienceEnterRoomPotintTask = audienceEnterRoomPotintTask;
    }

    public int getAudienceSpeakTask() {
        return audienceSpeakTask;
    }

    public void setAudienceSpeakTask(int audienceSpeakTask) {
        this.audienceSpeakTask = audienceSpeakTask;
    }

    @Override
    public String toString() {
        return "TaskCommpleteInfo{" +
                "date=" + date +
                ", anchorCreatePointTask=" + anchorCreatePointTask +
                ", audienceEnterRoomPotintTask=" + audienceEnterRoomPotintTask +
                ", audienceSpeakTask=" + audienceSpeakTask +
                ", anchorCreatePointTaskDuration=" + anchorCreatePointTaskDuration +
                ", audienceEnterRoomTaskDuration=" + audienceEnterRoomTaskDuration +
                ", audienceSpeakTaskDuration=" + audienceSpeakTaskDuration +
                '}';
    }
}
