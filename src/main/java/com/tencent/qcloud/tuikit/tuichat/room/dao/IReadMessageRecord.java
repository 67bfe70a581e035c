package com.tencent.qcloud.tuikit.tuichat.room.dao;

import androidx.room.Dao;

/**
 * Read records of messages (table readMessageRecord). Nothing in the app reads or writes them yet.
 */
@Dao
public interface IReadMessageRecord {
}
