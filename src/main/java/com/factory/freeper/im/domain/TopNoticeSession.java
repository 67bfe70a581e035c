package com.factory.freeper.im.domain;

/**
 * The top row of the session list with the unread counts of the three notice lists: comments,
 * new follows and collections.
 */
public class TopNoticeSession extends BaseSessionSortData {
    public static final String ID = "top_notice_session";

    //评论未读数
    private long commentCount;
    //新关注未读数
    private long followCount;
    //收藏未读数
    private long collectionCount;

    @Override
    public long getPriority() {
        return PRIORITY_TOP_NOTICE;
    }

    @Override
    public String getId() {
        return ID;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public long getFollowCount() {
        return followCount;
    }

    public void setFollowCount(long followCount) {
        this.followCount = followCount;
    }

    public long getCollectionCount() {
        return collectionCount;
    }

    public void setCollectionCount(long collectionCount) {
        this.collectionCount = collectionCount;
    }
}
