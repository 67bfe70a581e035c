/*
 * A Parcelable record of a user profile with nine String fields. The three constructors that take
 * values fill only the fields they are given and leave the rest null. The constructor that takes a
 * Parcel reads all nine strings in exactly the order writeToParcel writes them. Adding, removing
 * or reordering a field means changing both methods together.
 */
package com.belnolin.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonalInformation implements Parcelable {
    /**
     * The getTAG() method at the end of the class returns this same constant.
     */
    public static final String TAG = "mPersonalInformation";
    /**
     * 头像地址
     */
    private String avatarUrl;
    /**
     * 昵称
     */
    private String nickname;
    /**
     * 生日
     */
    private String birthdayTime;
    /**
     * 手机号
     */
    private String mobile;
    /**
     * 是否有密码
     */
    private String hasPassword;
    /**
     * 是否有支付密码
     */
    private String hasPayPassword;
    /**
     * 余额
     */
    private String balance;
    /**
     * 代金券张数
     */
    private String tickets;
    /**
     * 真实姓名
     */
    private String realName;

    public PersonalInformation() {
    }

    /**
     * Sets only the avatar, nickname and birthday. The other six fields stay null.
     */
    public PersonalInformation(String avatarUrl, String nickname, String birthdayTime) {
        this.avatarUrl = avatarUrl;
        this.nickname = nickname;
        this.birthdayTime = birthdayTime;
    }

    /**
     * Sets only the avatar URL. Every other field stays null.
     */
    public PersonalInformation(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }


    /**
     * The read order avatarUrl, nickname, birthdayTime, mobile, hasPassword, hasPayPassword,
     * balance, tickets, realName must match writeToParcel one to one. Otherwise values land in the
     * wrong fields.
     */
    protected PersonalInformation(Parcel in) {
        avatarUrl = in.readString();
        nickname = in.readString();
        birthdayTime = in.readString();
        mobile = in.readString();
        hasPassword = in.readString();
        hasPayPassword = in.readString();
        balance = in.readString();
        tickets = in.readString();
        realName = in.readString();
    }

    public static final Creator<PersonalInformation> CREATOR = new Creator<PersonalInformation>() {
        @Override
        public PersonalInformation createFromParcel(Parcel in) {
            return new PersonalInformation(in);
        }

        @Override
        public PersonalInformation[] newArray(int size) {
            return new PersonalInformation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write must stay in the same position as its read in the constructor that takes a
        // Parcel. Inserting a field here alone would shift every later value by one.
        dest.writeString(avatarUrl);
        dest.writeString(nickname);
        dest.writeString(birthdayTime);
        dest.writeString(mobile);
        dest.writeString(hasPassword);
        dest.writeString(hasPayPassword);
        dest.writeString(balance);
        dest.writeString(tickets);
        dest.writeString(realName);
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBirthdayTime() {
        return birthdayTime;
    }

    public void setBirthdayTime(String birthdayTime) {
        this.birthdayTime = birthdayTime;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(String hasPassword) {
        this.hasPassword = hasPassword;
    }

    public String getHasPayPassword() {
        return hasPayPassword;
    }

    public void setHasPayPassword(String hasPayPassword) {
        this.hasPayPassword = hasPayPassword;
    }

    public String getBalance() {
        return balance;
    }

    /**
     * Balance is stored as text, so a caller must parse it before doing any arithmetic.
     */
    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getTickets() {
        return tickets;
    }

    public void setTickets(String tickets) {
        this.tickets = tickets;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public static String getTAG() {
        return TAG;
    }
}
