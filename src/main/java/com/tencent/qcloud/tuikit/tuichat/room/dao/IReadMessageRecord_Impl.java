/*
 * Keeps the RoomDatabase passed to its constructor and reports an empty converter list; with no
 * declared queries it issues no SQL.
 */
package com.tencent.qcloud.tuikit.tuichat.room.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of IReadMessageRecord, which declares no queries yet.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IReadMessageRecord_Impl implements IReadMessageRecord {
  private final RoomDatabase __db;

  public IReadMessageRecord_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Collections.emptyList is immutable, so callers cannot add converters to it.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
