/*
 * Carries one settings entry: its title, an int resource id, a type code and an event bus key,
 * with no behaviour beyond getters and setters.
 */
package com.tencent.liteav.liveroom.freeper.bean;

import java.io.Serializable;

/**
 * Java serialization can write this object, but with no serialVersionUID declared the id is
 * computed from the class shape, so adding or renaming a field stops older serialized copies from
 * being read.
 */
public class LiveSettingBean implements Serializable {

    public LiveSettingBean() {
    }

    /**
     * Sets all four fields at once; the empty constructor leaves both strings null and both ints
     * 0.
     */
    public LiveSettingBean(String titile, int drawleftRouseId,
                           int type, String eventBusKey) {
        this.titile = titile;
        this.drawleftRouseId = drawleftRouseId;
        this.type = type;
        this.eventBusKey = eventBusKey;
    }

    private String titile;
    private int drawleftRouseId;
    private int type;
    private String eventBusKey;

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
