/*
 * Holds a grid cell's values in plain fields, with a no-argument constructor for setter-based
 * filling and a three-argument one that sets all of them at once.
 */
package com.belnolin.base.dialog.entity;

/**
 * One cell of SimpleGridDialog: its index, text and icon.
 */
public class SimpleGridBean {
    private int position;
    private String name;
    /** drawable resource id of the icon */
    private int resourcecId;

    /**
     * Leaves position and resourcecId at 0 and name null until the setters run.
     */
    public SimpleGridBean() {
    }

    public SimpleGridBean(int position, String name, int resourcecId) {
        this.position = position;
        this.name = name;
        this.resourcecId = resourcecId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResourcecId() {
        return resourcecId;
    }

    public void setResourcecId(int resourcecId) {
        this.resourcecId = resourcecId;
    }
}
