/*
 * Entry for one friend or conversation in a list, with profile text, unread count, session ids and
 * two block flags. It is Parcelable so it can be passed between Android components in an Intent or
 * Bundle. writeToParcel and the Parcel constructor must handle the same seventeen fields in the
 * same order, since a parcel holds values by position and not by name.
 */
package com.belnolin.base.chat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Describe: 好友列表实体类
 */
public class FriendItem implements Parcelable {
    
    /***
     个性签名
     */
    private String autograph;
    /***
     头像
     */
    private String avatarMediaId;
    /**
     * 群告 通知
     */
    private String notice;
    /**
     * 昵称
     */
    private String userNickname;
    /***
     用户ID
     */
    private String userUuid;
    /***
     好友备注
     */
    private String friendRemarks;
    /***
     好友关系id
     */
    private String id;
    /***
     用户首字母
     */
    private String letter;
    /**
     * 未读消息数量
     */
    private int unReadNum;

    /**
     * Plain int that defaults to 0; no values for it are defined in this class.
     */
    private int type;
    /***
     会话ID
     */
    private String sessionId;

    private String contact_id;

    /**
     * im_id and imId are two separate fields with separate accessors and parcel slots; setting one
     * leaves the other unchanged.
     */
    private String im_id;

    private String imId;
    private String otherAccount;
    //其他用户是否将我拉黑了
    private boolean otherPullBlackMe;
    //我是否将其他用户拉黑了
    private boolean pullBlackOther;
    
    public String getAutograph() {
        return autograph;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public String getAvatarMediaId() {
        return avatarMediaId;
    }

    public void setAvatarMediaId(String avatarMediaId) {
        this.avatarMediaId = avatarMediaId;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getFriendRemarks() {
        return friendRemarks;
    }

    public void setFriendRemarks(String friendRemarks) {
        this.friendRemarks = friendRemarks;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getContact_id() {
        return contact_id;
    }

    public void setContact_id(String contact_id) {
        this.contact_id = contact_id;
    }

    public String getIm_id() {
        return im_id;
    }

    public void setIm_id(String im_id) {
        this.im_id = im_id;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getOtherAccount() {
        return otherAccount;
    }

    public void setOtherAccount(String otherAccount) {
        this.otherAccount = otherAccount;
    }

    public boolean isOtherPullBlackMe() {
        return otherPullBlackMe;
    }

    public void setOtherPullBlackMe(boolean otherPullBlackMe) {
        this.otherPullBlackMe = otherPullBlackMe;
    }

    public boolean isPullBlackOther() {
        return pullBlackOther;
    }

    public void setPullBlackOther(boolean pullBlackOther) {
        this.pullBlackOther = pullBlackOther;
    }
    /**
     * Leaves strings null, counts at 0 and both block flags false until setters fill them.
     */
    public FriendItem() {
    }

    /**
     * Returns the same shared CREATOR instance that Android finds through the static field below.
     */
    public static Creator<FriendItem> getCREATOR() {
        return CREATOR;
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them; swapping unReadNum and type
     * here would compile and silently trade their values, while moving a string past an int would
     * misread every field after it.
     */
    protected FriendItem(Parcel in) {
        autograph = in.readString();
        avatarMediaId = in.readString();
        notice = in.readString();
        userNickname = in.readString();
        userUuid = in.readString();
        friendRemarks = in.readString();
        id = in.readString();
        letter = in.readString();
        unReadNum = in.readInt();
        type = in.readInt();
        sessionId = in.readString();
        contact_id = in.readString();
        im_id = in.readString();
        imId = in.readString();
        otherAccount = in.readString();
        // Each flag travels as one byte; any nonzero byte reads as true, matching the 1 written
        // for true.
        otherPullBlackMe = in.readByte() != 0;
        pullBlackOther = in.readByte() != 0;
    }

    /**
     * Android rebuilds instances through this public static field named CREATOR; newArray returns
     * an array of the given size with every slot null.
     */
    public static final Creator<FriendItem> CREATOR = new Creator<FriendItem>() {
        @Override
        public FriendItem createFromParcel(Parcel in) {
            return new FriendItem(in);
        }

        @Override
        public FriendItem[] newArray(int size) {
            return new FriendItem[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(autograph);
        dest.writeString(avatarMediaId);
        dest.writeString(notice);
        dest.writeString(userNickname);
        dest.writeString(userUuid);
        dest.writeString(friendRemarks);
        dest.writeString(id);
        dest.writeString(letter);
        // The two ints sit between letter and sessionId, and the reader expects them in that
        // position.
        dest.writeInt(unReadNum);
        dest.writeInt(type);
        dest.writeString(sessionId);
        dest.writeString(contact_id);
        dest.writeString(im_id);
        dest.writeString(imId);
        dest.writeString(otherAccount);
        dest.writeByte((byte) (otherPullBlackMe ? 1 : 0));
        dest.writeByte((byte) (pullBlackOther ? 1 : 0));
    }
}
