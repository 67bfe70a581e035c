/*
 * Holds the parts of a split time span as five independent long fields; nothing here computes them
 * or checks their ranges, so any value, including a negative one, is kept as set.
 */
package com.belnolin.base.entity;

/**
 * A time span split into months, days, hours, minutes and seconds.
 */
public class TimestampTurnDHMS {
    /**
     * All parts start at 0.
     */
    private long month;
    private long day;
    private long hour;
    private long minute;
    private long second;

    public long getMonth() {
        return month;
    }

    public void setMonth(long month) {
        this.month = month;
    }

    public long getDay() {
        return day;
    }

    public void setDay(long day) {
        this.day = day;
    }

    public long getHour() {
        return hour;
    }

    public void setHour(long hour) {
        this.hour = hour;
    }

    public long getMinute() {
        return minute;
    }

    public void setMinute(long minute) {
        this.minute = minute;
    }

    public long getSecond() {
        return second;
    }

    public void setSecond(long second) {
        this.second = second;
    }
}
