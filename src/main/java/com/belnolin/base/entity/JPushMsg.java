/*
 * Holds one notification message as fields with getters and setters. Numeric fields are boxed
 * Integers, so each can be null when no value was set. Auto-unboxing a null one into an int throws
 * NullPointerException. The extras appear twice, as the raw String notificationExtras and as the
 * typed NotificationExtrass object. Nothing keeps those two in step.
 */
package com.belnolin.base.entity;

public class JPushMsg {

    private Integer platform;
    private String msgId;
    private String notificationId;
    private String appkey;
    private String notificationContent;
    private Integer notificationAlertType;
    private String notificationTitle;
    private String notificationSmallIcon;
    private String notificationLargeIcon;
    private String notificationExtras;
    /**
     * Typed form of the extras. It is set and read independently of notificationExtras, so a
     * caller that reads one form never sees a value written only to the other.
     */
    private NotificationExtrass notificationExtrass;
    private Integer notificationStyle;
    private Integer notificationBuilderId;
    private String notificationBigText;
    private String notificationBigPicPath;
    private String notificationInbox;
    private Integer notificationPriority;
    private String notificationCategory;
    private String developerArg0;
    private Integer inAppMsgType;
    /**
     * Declared as Object, so it can hold any type. A reader must check the runtime type before
     * casting.
     */
    private Object inAppMsgTitle;
    private String displayForeground;
    private Integer inAppMsgShowType;
    private Integer inAppMsgShowPos;
    /**
     * Also declared as Object, with the same rule: test the runtime type before any cast.
     */
    private Object inAppMsgContentBody;
    private Integer notificationType;
    private Integer inAppType;
    private String notificationChannelId;

    public NotificationExtrass getNotificationExtrass() {
        return notificationExtrass;
    }

    public void setNotificationExtrass(NotificationExtrass notificationExtrass) {
        this.notificationExtrass = notificationExtrass;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getNotificationContent() {
        return notificationContent;
    }

    public void setNotificationContent(String notificationContent) {
        this.notificationContent = notificationContent;
    }

    /**
     * Returns an Integer that may be null. Assigning it straight to an int throws
     * NullPointerException in that case.
     */
    public Integer getNotificationAlertType() {
        return notificationAlertType;
    }

    public void setNotificationAlertType(Integer notificationAlertType) {
        this.notificationAlertType = notificationAlertType;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public String getNotificationSmallIcon() {
        return notificationSmallIcon;
    }

    public void setNotificationSmallIcon(String notificationSmallIcon) {
        this.notificationSmallIcon = notificationSmallIcon;
    }

    public String getNotificationLargeIcon() {
        return notificationLargeIcon;
    }

    public void setNotificationLargeIcon(String notificationLargeIcon) {
        this.notificationLargeIcon = notificationLargeIcon;
    }

    /**
     * Returns only the raw String form of the extras. Values set through setNotificationExtrass
     * are not reflected here.
     */
    public String getNotificationExtras() {
        return notificationExtras;
    }

    public void setNotificationExtras(String notificationExtras) {
        this.notificationExtras = notificationExtras;
    }

    public Integer getNotificationStyle() {
        return notificationStyle;
    }

    public void setNotificationStyle(Integer notificationStyle) {
        this.notificationStyle = notificationStyle;
    }

    /**
     * Like the other Integer getters, this returns null when nothing was set.
     */
    public Integer getNotificationBuilderId() {
        return notificationBuilderId;
    }

    public void setNotificationBuilderId(Integer notificationBuilderId) {
        this.notificationBuilderId = notificationBuilderId;
    }

    public String getNotificationBigText() {
        return notificationBigText;
    }

    public void setNotificationBigText(String notificationBigText) {
        this.notificationBigText = notificationBigText;
    }

    public String getNotificationBigPicPath() {
        return notificationBigPicPath;
    }

    public void setNotificationBigPicPath(String notificationBigPicPath) {
        this.notificationBigPicPath = notificationBigPicPath;
    }

    public String getNotificationInbox() {
        return notificationInbox;
    }

    public void setNotificationInbox(String notificationInbox) {
        this.notificationInbox = notificationInbox;
    }

    public Integer getNotificationPriority() {
        return notificationPriority;
    }

    public void setNotificationPriority(Integer notificationPriority) {
        this.notificationPriority = notificationPriority;
    }

    public String getNotificationCategory() {
        return notificationCategory;
    }

    public void setNotificationCategory(String notificationCategory) {
        this.notificationCategory = notificationCategory;
    }

    public String getDeveloperArg0() {
        return developerArg0;
    }

    public void setDeveloperArg0(String developerArg0) {
        this.developerArg0 = developerArg0;
    }

    /**
     * This is an inner class, not a static one, so each instance is tied to an enclosing JPushMsg.
     * Plain Java code must create it as outer.new NotificationExtrass(). Its three String fields
     * start null and have no checks.
     */
    public class NotificationExtrass{
        private String fromUserType;
        private String sessionId;
        private String task;

        public String getFromUserType() {
            return fromUserType;
        }

        public void setFromUserType(String fromUserType) {
            this.fromUserType = fromUserType;
        }

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public String getTask() {
            return task;
        }

        public void setTask(String task) {
            this.task = task;
        }
    }
}
