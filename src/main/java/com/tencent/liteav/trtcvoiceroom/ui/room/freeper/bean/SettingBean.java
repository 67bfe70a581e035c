/*
 * Serializable value object describing one row for VoiceSettingAdapter, so it can be carried in an
 * Intent or Bundle. The type field picks the layout: 0 gives a header row, and a positive value
 * gives an action row. An action row uses the title as its text and drawleftRouseId as its left
 * icon, and posts to eventBusKey when tapped.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room.freeper.bean;

import java.io.Serializable;

public class SettingBean implements Serializable {
    private String  titile;
    private int     drawleftRouseId;
    private int     type;
    private String  eventBusKey;

    /**
     * The no-argument constructor leaves type at 0, so an unfilled bean renders as a header.
     */
    public SettingBean() {
    }

    public SettingBean(String titile, int drawleftRouseId, int type, String eventBusKey) {
        this.titile = titile;
        this.drawleftRouseId = drawleftRouseId;
        this.type = type;
        this.eventBusKey = eventBusKey;
    }

    public String getTitile() {
        return titile;
    }

    public void setTitile(String titile) {
        this.titile = titile;
    }

    public int getDrawleftRouseId() {
        return drawleftRouseId;
    }

    public void setDrawleftRouseId(int drawleftRouseId) {
        this.drawleftRouseId = drawleftRouseId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getEventBusKey() {
        return eventBusKey;
    }

    public void setEventBusKey(String eventBusKey) {
        this.eventBusKey = eventBusKey;
    }
}
