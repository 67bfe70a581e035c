package com.factory.freeper.im.domain;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A chat peer's profile as kept in the user's local database: name and avatar guid shown in the
 * chat title, the session row and beside each message.
 */
@Entity
public class DBUser {
    //用户id
    @Id
    private String uid;
    //昵称
    private String name;
    //头像guid
    private String avatar;

    public DBUser() {
    }

    public DBUser(String uid, String name, String avatar) {
        this.uid = uid;
        this.name = name;
        this.avatar = avatar;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
