/*
 * Keeps the RoomDatabase it is built with and, through getRequiredConverters, reports that this
 * DAO needs no type converters; it runs no statement.
 */
package com.tencent.qcloud.tuikit.tuichat.room.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of IGroupNoticeReadStatus, which declares no queries yet.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IGroupNoticeReadStatus_Impl implements IGroupNoticeReadStatus {
  private final RoomDatabase __db;

  public IGroupNoticeReadStatus_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns an immutable empty list, since no converter class is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
