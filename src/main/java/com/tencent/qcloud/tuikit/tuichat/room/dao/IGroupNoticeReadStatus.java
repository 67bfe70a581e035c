package com.tencent.qcloud.tuikit.tuichat.room.dao;

import androidx.room.Dao;

/**
 * The group announcements (table groupNoticeRead) the user has read. Nothing in the app reads or
 * writes them yet.
 */
@Dao
public interface IGroupNoticeReadStatus {
}
