/*
 * A plain mutable holder. The constructor fills all five fields at once, and each field has a
 * getter and setter that pass values through unchecked, so null strings and any int are kept as
 * given.
 */
package com.factory.freeper.main.bean;

/**
 * One row of the menu list on the "my" page: name and left icon; id matches the row position.
 */
public class MyItemBean {
    private int id;
    private String name;
    private String type;
    //左侧图标资源id
    private int leftResourcesId;
    //右侧文字
    private String rightContent;

    /**
     * Arguments follow field order: id, name, type, left icon resource id, then right-hand text.
     */
    public MyItemBean(int id, String name, String type, int leftResourcesId, String rightContent) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.leftResourcesId = leftResourcesId;
        this.rightContent = rightContent;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getLeftResourcesId() {
        return leftResourcesId;
    }

    public void setLeftResourcesId(int leftResourcesId) {
        this.leftResourcesId = leftResourcesId;
    }

    public String getRightContent() {
        return rightContent;
    }

    public void setRightContent(String rightContent) {
        this.rightContent = rightContent;
    }
}
