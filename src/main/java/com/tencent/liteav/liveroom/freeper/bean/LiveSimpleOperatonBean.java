package com.tencent.liteav.liveroom.freeper.bean;

/**
 * One item of the live room's operation menus: title, icon, sort value and the action code (position).
 */
public class LiveSimpleOperatonBean {
    private String name;  //标题
    private int resouceId;  //图标资源id
    private int id;  //排序值
    private int position;  //操作码

    public LiveSimpleOperatonBean(String name, int resouceId, int id, int position) {
        this.name = name;
        this.resouceId = resouceId;
        this.id = id;
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResouceId() {
        return resouceId;
    }

    public void setResouceId(int resouceId) {
        this.resouceId = resouceId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
