/*
 * Holds a community's display name and whether it is the selected one, both through plain
 * accessors; select starts false.
 */
package com.belnolin.base.entity;

/**
 * A community the user can switch to.
 */
public class CommunityInfo {
    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
