/*
 * Holds one activity entry for the list adapters, with plain getters and setters, and carries it
 * between Android components through Parcel. Two accessors derive values instead of returning
 * fields: getStartTime turns startDatetime into epoch millis, and getStartDatetime turns it into a
 * local date string. Each accepts either a millisecond number or a GMT date string. getStartTime
 * also writes its parsed result back into startTime, so that field depends on earlier calls. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them.
 */
package com.factory.freeper.livestreaming.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.factory.freeper.util.FreeperUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class ActivityListBean implements Parcelable {
    private String activityId;
    private String uid;
    private String admissionFee;
    private String admissionSymbol;
    private int applicants;
    /**
     * MyActivityListAdapter labels 1 as video and any other value as audio.
     */
    private int category;
    private String categoryNo;
    private String categoryTitle;
    private String createConsumeAmount;
    private String createConsumeSymbol;
    private String description;
    private String domain;
    private String imId;
    /**
     * 1 marks the current user as signed up; every other value counts as not signed.
     */
    private int isSignUp;
    private String picture;
    private String profileImageUrl;
    /**
     * Empty or null means a public activity; any other value marks it private.
     */
    private String recode;
    /**
     * Either epoch millis as text or a GMT date string; both derived accessors accept either form.
     */
    private String startDatetime;
    /**
     * The adapters compare it against 3: below is waiting, 3 is live, above is ended.
     */
    private int state;
    private String title;
    private String transHash;
    private int type;
    private String username;
    private int status;
    /**
     * Cached result of parsing startDatetime as millis; overwritten by getStartTime, set by
     * setStartTime and carried in the parcel.
     */
    private long startTime;
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns startDatetime as millis when it parses as a number, e.g. "1700000000000" gives
     * 1700000000000. Otherwise it converts the GMT string to local time, parses it as yyyy-MM-dd
     * HH:mm:ss in the default zone, and returns those millis only if they lie in the future, else
     * 0.
     */
    public long getStartTime() throws ParseException {

        try {
            // A successful parse overwrites the field; a failed one leaves its earlier value, so a
            // value from setStartTime or the parcel can be returned here.
            startTime = Long.parseLong(startDatetime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (startTime == 0) {
            String tmp = FreeperUtil.gmtDateConvertLocalDate(startDatetime);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Throws ParseException to the caller when the converted text does not match this
            // pattern.
            Date date = sdf.parse(tmp);

            if (date.getTime() > System.currentTimeMillis()) {
                return date.getTime();
            }
            // Past or current date strings give 0, which MyActivityListAdapter treats as no
            // countdown.
            return 0;
        }
        return startTime;
    }

    /**
     * The value can be replaced on the next getStartTime call whenever startDatetime parses as a
     * number.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAdmissionSymbol() {
        return admissionSymbol;
    }

    public void setAdmissionSymbol(String admissionSymbol) {
        this.admissionSymbol = admissionSymbol;
    }

    public int getApplicants() {
        return applicants;
    }

    public void setApplicants(int applicants) {
        this.applicants = applicants;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getCategoryNo() {
        return categoryNo;
    }

    public void setCategoryNo(String categoryNo) {
        this.categoryNo = categoryNo;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }


    public String getAdmissionFee() {
        return admissionFee;
    }

    public void setAdmissionFee(String admissionFee) {
        this.admissionFee = admissionFee;
    }

    public String getCreateConsumeAmount() {
        return createConsumeAmount;
    }

    public void setCreateConsumeAmount(String createConsumeAmount) {
        this.createConsumeAmount = createConsumeAmount;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public String getCreateConsumeSymbol() {
        return createConsumeSymbol;
    }

    public void setCreateConsumeSymbol(String createConsumeSymbol) {
        this.createConsumeSymbol = createConsumeSymbol;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public int getIsSignUp() {
        return isSignUp;
    }

    public void setIsSignUp(int isSignUp) {
        this.isSignUp = isSignUp;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public String getRecode() {
        return recode;
    }

    public void setRecode(String recode) {
        this.recode = recode;
    }

    /**
     * Never returns the raw field. Millis are formatted as "yyyy-MM-dd HH:mm:ss" in GMT and then
     * passed through the GMT-to-local conversion. A non-numeric field is passed through the
     * conversion as a GMT date string; a missing or unparsable field is replaced by the current
     * time.
     */
    public String getStartDatetime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date now = new Date();
        try {
            // Numeric text becomes a Date, which the GMT formatter then writes as a GMT string for
            // the local conversion below.
            now = new Date(Long.parseLong(startDatetime));
        } catch (Exception e) {
            e.printStackTrace();
            String local = FreeperUtil.gmtDateConvertLocalDate(startDatetime);
            if (!local.isEmpty()) {
                return local;
            }
        }
        return FreeperUtil.gmtDateConvertLocalDate(sdf.format(now));
    }

    public void setStartDatetime(String startDatetime) {
        this.startDatetime = startDatetime;

    }


    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTransHash() {
        return transHash;
    }

    public void setTransHash(String transHash) {
        this.transHash = transHash;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Leaves every field at its default, e.g. state 0, startTime 0 and null strings.
     */
    public ActivityListBean() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field must change both methods together, or values land in the wrong fields.
     */
    protected ActivityListBean(Parcel in) {
        activityId = in.readString();
        uid = in.readString();
        admissionFee = in.readString();
        admissionSymbol = in.readString();
        applicants = in.readInt();
        category = in.readInt();
        categoryNo = in.readString();
        categoryTitle = in.readString();
        createConsumeAmount = in.readString();
        createConsumeSymbol = in.readString();
        description = in.readString();
        domain = in.readString();
        imId = in.readString();
        isSignUp = in.readInt();
        picture = in.readString();
        profileImageUrl = in.readString();
        recode = in.readString();
        startDatetime = in.readString();
        state = in.readInt();
        title = in.readString();
        transHash = in.readString();
        type = in.readInt();
        username = in.readString();
        status = in.readInt();
        startTime = in.readLong();
        id = in.readString();
    }

    /**
     * Android rebuilds instances from a Parcel through this static field, which Parcelable
     * requires.
     */
    public static final Parcelable.Creator<ActivityListBean> CREATOR = new Parcelable.Creator<ActivityListBean>() {
        @Override
        public ActivityListBean createFromParcel(Parcel in) {
            return new ActivityListBean(in);
        }

        @Override
        public ActivityListBean[] newArray(int size) {
            return new ActivityListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(activityId);
        parcel.writeString(uid);
        parcel.writeString(admissionFee);
        parcel.writeString(admissionSymbol);
        parcel.writeInt(applicants);
        parcel.writeInt(category);
        parcel.writeString(categoryNo);
        parcel.writeString(categoryTitle);
        parcel.writeString(createConsumeAmount);
        parcel.writeString(createConsumeSymbol);
        parcel.writeString(description);
        parcel.writeString(domain);
        parcel.writeString(imId);
        parcel.writeInt(isSignUp);
        parcel.writeString(picture);
        parcel.writeString(profileImageUrl);
        parcel.writeString(recode);
        parcel.writeString(startDatetime);
        parcel.writeInt(state);
        parcel.writeString(title);
        parcel.writeString(transHash);
        parcel.writeInt(type);
        parcel.writeString(username);
        parcel.writeInt(status);
        parcel.writeLong(startTime);
        parcel.writeString(id);

    }

}
