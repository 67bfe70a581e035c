/*
 * Voice message payload: FileBean's fields plus a duration kept as a String, never parsed here.
 */
package com.belnolin.base.chat;

public class VoiceBean extends FileBean {
    /**
     * 语音时长
     */
    private String time_length;

    public String getTime_length() {
        return time_length;
    }

    public void setTime_length(String time_length) {
        this.time_length = time_length;
    }
}
