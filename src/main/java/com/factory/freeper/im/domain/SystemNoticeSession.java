package com.factory.freeper.im.domain;

/**
 * The system-notice row of the session list: the latest system notice and its unread count.
 */
public class SystemNoticeSession extends BaseSessionSortData {
    public static final String ID = "system_notice_session";

    //最新一条系统通知，可能为空
    private SystemNotice systemNotice;
    //未读数
    private long unreadCount;

    public SystemNoticeSession(SystemNotice systemNotice) {
        this.systemNotice = systemNotice;
    }

    @Override
    public long getPriority() {
        return PRIORITY_SYSTEM;
    }

    @Override
    public String getId() {
        return ID;
    }

    public SystemNotice getSystemNotice() {
        return systemNotice;
    }

    public void setSystemNotice(SystemNotice systemNotice) {
        this.systemNotice = systemNotice;
    }

    public long getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(long unreadCount) {
        this.unreadCount = unreadCount;
    }
}
