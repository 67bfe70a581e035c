/*
 * Persists and looks up voice-message read-status rows in the voiceMsgReadStatus table of a Room
 * database passed to the constructor. save runs a single insert-or-replace inside its own
 * transaction. The two query methods differ only in whether the second filter is the sender's user
 * id or the group id. Both build their SQL per call with one placeholder per message id, bind the
 * two scalar filters first and the ids from slot 3 onward, then copy each row into a
 * VoiceMsgReadStatusEntity before closing the cursor and releasing the query.
 */
package com.tencent.qcloud.tuikit.tuichat.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tencent.qcloud.tuikit.tuichat.room.entity.VoiceMsgReadStatusEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements IVoiceMsgReadStatus against one RoomDatabase. It keeps no mutable state, so every
 * call reads or writes the database directly.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IVoiceMsgReadStatus_Impl implements IVoiceMsgReadStatus {
  // Database used for every statement here. It also provides the transaction calls that wrap save.
  private final RoomDatabase __db;

  // Built once in the constructor and reused on every save. It holds the compiled insert and the
  // binding of all seven columns.
  private final EntityInsertionAdapter<VoiceMsgReadStatusEntity> __insertionAdapterOfVoiceMsgReadStatusEntity;

  public IVoiceMsgReadStatus_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVoiceMsgReadStatusEntity = new EntityInsertionAdapter<VoiceMsgReadStatusEntity>(__db) {
      @Override
      public String createQuery() {
        // As in the red-envelope table, nullif sends an id of 0 as NULL, so a new entity is not
        // stored under id 0. OR REPLACE overwrites any existing row it conflicts with.
        return "INSERT OR REPLACE INTO `voiceMsgReadStatus` (`id`,`saveDataUserImId`,`msgId`,`groupId`,`sendUserId`,`saveTime`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoiceMsgReadStatusEntity value) {
        // Slots follow the column list: 1 is id, 2 to 5 are the nullable strings, 6 is saveTime
        // and 7 is status. Strings that are null are bound as SQL NULL explicitly.
        stmt.bindLong(1, value.getId());
        if (value.getSaveDataUserImId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSaveDataUserImId());
        }
        if (value.getMsgId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMsgId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupId());
        }
        if (value.getSendUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSendUserId());
        }
        // saveTime and status are always bound as numbers, so this adapter never writes NULL into
        // either column.
        stmt.bindLong(6, value.getSaveTime());
        stmt.bindLong(7, value.getStatus());
      }
    };
  }

  @Override
  public void save(final VoiceMsgReadStatusEntity redEnvelopeStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoiceMsgReadStatusEntity.insert(redEnvelopeStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VoiceMsgReadStatusEntity> queryFriendVoiceMsgReadStatus(
      final String saveDataUserImId, final String senderId, final List<String> id) {
    // The SQL is rebuilt per call to fit the number of message ids. For example, with three ids it
    // ends in "msgId IN (?,?,?)", and _statementSize is 2 + 3 = 5.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from voiceMsgReadStatus where saveDataUserImId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and sendUserId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and msgId IN (");
    // A null id list throws here before any query is acquired. An empty list gives "IN ()", which
    // matches no rows and returns an empty list.
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _statementSize = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _statementSize);
    // Slot 1 is the owning user and slot 2 the sender. A null for either binds NULL, which `=`
    // never matches, so the result is then empty.
    int _argIndex = 1;
    if (saveDataUserImId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, saveDataUserImId);
    }
    _argIndex = 2;
    if (senderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, senderId);
    }
    _argIndex = 3;
    // Message ids fill slots 3 upward in list order, so with three ids they use slots 3, 4 and 5.
    // A null element binds NULL and matches nothing.
    for (String _item : id) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory and no cancellation signal is passed. The cursor is
    // closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop. If a column is missing from the table,
      // this throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSaveDataUserImId = CursorUtil.getColumnIndexOrThrow(_cursor, "saveDataUserImId");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfSendUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUserId");
      final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saveTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Sized to the row count. The order of rows follows SQLite, not the input list, since there
      // is no ORDER BY, and repeated ids in the input add no extra rows.
      final List<VoiceMsgReadStatusEntity> _result = new ArrayList<VoiceMsgReadStatusEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VoiceMsgReadStatusEntity _item_1;
        _item_1 = new VoiceMsgReadStatusEntity();
        final int _tmpId;
        // id, saveTime and status are read with getInt, so these entity fields are always filled
        // with a number, never null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpSaveDataUserImId;
        // Text columns are checked for NULL first, so a missing value becomes a Java null in the
        // entity.
        if (_cursor.isNull(_cursorIndexOfSaveDataUserImId)) {
          _tmpSaveDataUserImId = null;
        } else {
          _tmpSaveDataUserImId = _cursor.getString(_cursorIndexOfSaveDataUserImId);
        }
        _item_1.setSaveDataUserImId(_tmpSaveDataUserImId);
        final String _tmpMsgId;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpMsgId = null;
        } else {
          _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        _item_1.setMsgId(_tmpMsgId);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item_1.setGroupId(_tmpGroupId);
        final String _tmpSendUserId;
        if (_cursor.isNull(_cursorIndexOfSendUserId)) {
          _tmpSendUserId = null;
        } else {
          _tmpSendUserId = _cursor.getString(_cursorIndexOfSendUserId);
        }
        _item_1.setSendUserId(_tmpSendUserId);
        final int _tmpSaveTime;
        _tmpSaveTime = _cursor.getInt(_cursorIndexOfSaveTime);
        _item_1.setSaveTime(_tmpSaveTime);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item_1.setStatus(_tmpStatus);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen on every path, including when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Mirrors queryFriendVoiceMsgReadStatus, with groupId in slot 2 instead of sendUserId. The rest
  // of the binding, mapping and cleanup is the same.
  @Override
  public List<VoiceMsgReadStatusEntity> queryGroupVoiceMsgReadStatus(final String saveDataUserImId,
      final String groupId, final List<String> id) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from voiceMsgReadStatus where saveDataUserImId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and groupId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and msgId IN (");
    // For example, five message ids give _statementSize 2 + 5 = 7, with the ids in slots 3 through
    // 7. A null list throws here, and an empty list returns an empty result.
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _statementSize = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _statementSize);
    int _argIndex = 1;
    if (saveDataUserImId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, saveDataUserImId);
    }
    _argIndex = 2;
    // A null group id binds NULL and so matches no row. Any rows stored with a NULL groupId can
    // never be found through this method.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 3;
    // Ids are bound from slot 3 in list order, and each null element is bound as NULL.
    for (String _item : id) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSaveDataUserImId = CursorUtil.getColumnIndexOrThrow(_cursor, "saveDataUserImId");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfSendUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUserId");
      final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saveTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Results are in SQLite's row order, and message ids without a stored row are simply missing
      // from the list.
      final List<VoiceMsgReadStatusEntity> _result = new ArrayList<VoiceMsgReadStatusEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VoiceMsgReadStatusEntity _item_1;
        _item_1 = new VoiceMsgReadStatusEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpSaveDataUserImId;
        if (_cursor.isNull(_cursorIndexOfSaveDataUserImId)) {
          _tmpSaveDataUserImId = null;
        } else {
          _tmpSaveDataUserImId = _cursor.getString(_cursorIndexOfSaveDataUserImId);
        }
        _item_1.setSaveDataUserImId(_tmpSaveDataUserImId);
        final String _tmpMsgId;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpMsgId = null;
        } else {
          _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        _item_1.setMsgId(_tmpMsgId);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item_1.setGroupId(_tmpGroupId);
        final String _tmpSendUserId;
        if (_cursor.isNull(_cursorIndexOfSendUserId)) {
          _tmpSendUserId = null;
        } else {
          _tmpSendUserId = _cursor.getString(_cursorIndexOfSendUserId);
        }
        _item_1.setSendUserId(_tmpSendUserId);
        final int _tmpSaveTime;
        _tmpSaveTime = _cursor.getInt(_cursorIndexOfSaveTime);
        _item_1.setSaveTime(_tmpSaveTime);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item_1.setStatus(_tmpStatus);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column here is read and bound as a number or a string, so
  // no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
