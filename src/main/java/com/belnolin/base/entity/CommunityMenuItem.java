package com.belnolin.base.entity;

/**
 * A community menu entry.
 */
public class CommunityMenuItem {
    private String menuName;
    /** local drawable resource id */
    private int icon;
    /** remote icon url, used when set */
    private String nightIcon;

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getNightIcon() {
        return nightIcon;
    }

    public void setNightIcon(String nightIcon) {
        this.nightIcon = nightIcon;
    }
}
