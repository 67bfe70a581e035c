/*
 * Stores and reads rows of the redEnvelopeStatus table through a Room database passed to the
 * constructor, and every query is scoped by saveDataUserImId. Writes use two statements built once
 * in the constructor: an insert-or-replace adapter used by save, and a shared delete statement
 * used by removeById. Each write runs in its own transaction. Reads build a fresh query on each
 * call, bind the user id first and the envelope ids after it, and copy each cursor row column by
 * column into a RedEnvelopeStatusEntity. Cursors and pooled query objects are released in finally
 * blocks, so they are freed even if mapping a row throws.
 */
package com.tencent.qcloud.tuikit.tuichat.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tencent.qcloud.tuikit.tuichat.room.entity.RedEnvelopeStatusEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements IRedEnvelopeStatus against one RoomDatabase. All state is final and set in the
 * constructor, so the adapter and the shared statement live as long as this object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IRedEnvelopeStatus_Impl implements IRedEnvelopeStatus {
  // Database that every statement and query here runs against. It also supplies the
  // beginTransaction, setTransactionSuccessful and endTransaction calls that wrap each write.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE and the binding of all twelve columns. Within this class,
  // save is its only user.
  private final EntityInsertionAdapter<RedEnvelopeStatusEntity> __insertionAdapterOfRedEnvelopeStatusEntity;

  // One compiled delete shared across calls. Each acquire in removeById must be matched by a
  // release, or later calls cannot reuse the statement.
  private final SharedSQLiteStatement __preparedStmtOfRemoveById;

  public IRedEnvelopeStatus_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRedEnvelopeStatusEntity = new EntityInsertionAdapter<RedEnvelopeStatusEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into SQL NULL, so an entity whose id is still 0 is not
        // written with id 0. Any other id is written as given, and OR REPLACE then overwrites
        // whatever existing row it clashes with on a unique or primary key.
        return "INSERT OR REPLACE INTO `redEnvelopeStatus` (`id`,`saveDataUserImId`,`redEnvelopeId`,`receiveStatus`,`redEnvelopeSendUserId`,`redEnvelopeRemarks`,`redEnvelopeType`,`groupId`,`unit`,`amount`,`extendsData`,`reserveColumn`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RedEnvelopeStatusEntity value) {
        // Slot numbers must follow the column list in createQuery: 1 is id, 2 is saveDataUserImId,
        // and so on up to 12 for reserveColumn. Each nullable string is bound as SQL NULL
        // explicitly instead of being passed to bindString.
        stmt.bindLong(1, value.getId());
        if (value.getSaveDataUserImId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSaveDataUserImId());
        }
        if (value.getRedEnvelopeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRedEnvelopeId());
        }
        // receiveStatus and redEnvelopeType come from numeric getters and are always bound with
        // bindLong, so this adapter never stores them as NULL.
        stmt.bindLong(4, value.getReceiveStatus());
        if (value.getRedEnvelopeSendUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRedEnvelopeSendUserId());
        }
        if (value.getRedEnvelopeRemarks() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRedEnvelopeRemarks());
        }
        stmt.bindLong(7, value.getRedEnvelopeType());
        if (value.getGroupId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGroupId());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUnit());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAmount());
        }
        if (value.getExtendsData() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExtendsData());
        }
        if (value.getReserveColumn() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReserveColumn());
        }
      }
    };
    this.__preparedStmtOfRemoveById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold for a row to be deleted. Because `=` with a NULL argument is
        // never true in SQL, a null user id or envelope id deletes nothing.
        final String _query = "delete from redEnvelopeStatus where saveDataUserImId=? and redEnvelopeId=?";
        return _query;
      }
    };
  }

  @Override
  public void save(final RedEnvelopeStatusEntity redEnvelopeStatus) {
    // endTransaction in the finally block commits only if setTransactionSuccessful was reached. If
    // the insert throws, the insert is rolled back and the exception propagates to the caller.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRedEnvelopeStatusEntity.insert(redEnvelopeStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeById(final String redEnvelopeId, final String saveDataUserImId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. It is released only after the transaction ends, so it
    // is not handed out again while this delete is running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveById.acquire();
    int _argIndex = 1;
    // The SQL names saveDataUserImId first, so it takes slot 1 even though it is the method's
    // second parameter. Swapping the two bindings would match the wrong rows or none.
    if (saveDataUserImId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, saveDataUserImId);
    }
    _argIndex = 2;
    if (redEnvelopeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, redEnvelopeId);
    }
    // The delete runs in its own transaction, so it either removes all matching rows or none.
    // Whether the count returned by executeUpdateDelete is zero or more makes no difference here.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveById.release(_stmt);
    }
  }

  @Override
  public List<RedEnvelopeStatusEntity> queryByRedEnvelopeId(final List<String> redEnvelopeId,
      final String saveDataUserImId) {
    // The SQL is built per call because the IN list needs one placeholder per id. For example,
    // with three ids the text ends in "IN (?,?,?)", and _statementSize is 1 + 3 = 4.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from redEnvelopeStatus where saveDataUserImId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and redEnvelopeId IN (");
    // A null list throws here before any query object is acquired. An empty list gives "IN ()",
    // and SQLite accepts that but matches no rows, so the result is an empty list.
    final int _inputSize = redEnvelopeId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _statementSize = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _statementSize);
    int _argIndex = 1;
    // Slot 1 is always the user id. A null user id is bound as NULL, and since `=` never matches
    // NULL, the query returns no rows.
    if (saveDataUserImId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, saveDataUserImId);
    }
    _argIndex = 2;
    // The ids fill slots 2 upward in list order, so with three ids they occupy slots 2, 3 and 4. A
    // null element binds NULL and can never match any row.
    for (String _item : redEnvelopeId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory and with no cancellation signal. The
    // cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once, before the loop, and then reused for every row. If a
      // column is missing from the table, this throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSaveDataUserImId = CursorUtil.getColumnIndexOrThrow(_cursor, "saveDataUserImId");
      final int _cursorIndexOfRedEnvelopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopeId");
      final int _cursorIndexOfReceiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveStatus");
      final int _cursorIndexOfRedEnvelopeSendUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopeSendUserId");
      final int _cursorIndexOfRedEnvelopeRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopeRemarks");
      final int _cursorIndexOfRedEnvelopeType = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopeType");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfExtendsData = CursorUtil.getColumnIndexOrThrow(_cursor, "extendsData");
      final int _cursorIndexOfReserveColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveColumn");
      // Capacity is set to the cursor's row count. Rows arrive in SQLite's order, not the input
      // order, because the query has no ORDER BY. Ids with no row are simply absent, and an id
      // repeated in the input does not produce duplicate rows.
      final List<RedEnvelopeStatusEntity> _result = new ArrayList<RedEnvelopeStatusEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RedEnvelopeStatusEntity _item_1;
        _item_1 = new RedEnvelopeStatusEntity();
        final int _tmpId;
        // id, receiveStatus and redEnvelopeType are read with getInt, so these fields never hold
        // null in the entity.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpSaveDataUserImId;
        // Each text column is checked for NULL first, so a missing value becomes a Java null
        // instead of being read through getString.
        if (_cursor.isNull(_cursorIndexOfSaveDataUserImId)) {
          _tmpSaveDataUserImId = null;
        } else {
          _tmpSaveDataUserImId = _cursor.getString(_cursorIndexOfSaveDataUserImId);
        }
        _item_1.setSaveDataUserImId(_tmpSaveDataUserImId);
        final String _tmpRedEnvelopeId;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeId)) {
          _tmpRedEnvelopeId = null;
        } else {
          _tmpRedEnvelopeId = _cursor.getString(_cursorIndexOfRedEnvelopeId);
        }
        _item_1.setRedEnvelopeId(_tmpRedEnvelopeId);
        final int _tmpReceiveStatus;
        _tmpReceiveStatus = _cursor.getInt(_cursorIndexOfReceiveStatus);
        _item_1.setReceiveStatus(_tmpReceiveStatus);
        final String _tmpRedEnvelopeSendUserId;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendUserId)) {
          _tmpRedEnvelopeSendUserId = null;
        } else {
          _tmpRedEnvelopeSendUserId = _cursor.getString(_cursorIndexOfRedEnvelopeSendUserId);
        }
        _item_1.setRedEnvelopeSendUserId(_tmpRedEnvelopeSendUserId);
        final String _tmpRedEnvelopeRemarks;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeRemarks)) {
          _tmpRedEnvelopeRemarks = null;
        } else {
          _tmpRedEnvelopeRemarks = _cursor.getString(_cursorIndexOfRedEnvelopeRemarks);
        }
        _item_1.setRedEnvelopeRemarks(_tmpRedEnvelopeRemarks);
        final int _tmpRedEnvelopeType;
        _tmpRedEnvelopeType = _cursor.getInt(_cursorIndexOfRedEnvelopeType);
        _item_1.setRedEnvelopeType(_tmpRedEnvelopeType);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item_1.setGroupId(_tmpGroupId);
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        _item_1.setUnit(_tmpUnit);
        final String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        _item_1.setAmount(_tmpAmount);
        final String _tmpExtendsData;
        if (_cursor.isNull(_cursorIndexOfExtendsData)) {
          _tmpExtendsData = null;
        } else {
          _tmpExtendsData = _cursor.getString(_cursorIndexOfExtendsData);
        }
        _item_1.setExtendsData(_tmpExtendsData);
        final String _tmpReserveColumn;
        if (_cursor.isNull(_cursorIndexOfReserveColumn)) {
          _tmpReserveColumn = null;
        } else {
          _tmpReserveColumn = _cursor.getString(_cursorIndexOfReserveColumn);
        }
        _item_1.setReserveColumn(_tmpReserveColumn);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object is returned to Room's pool on both the normal
      // and the exception path. The returned list does not depend on either of them.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RedEnvelopeStatusEntity queryInfo(final String redEnvelopeId,
      final String saveDataUserImId) {
    // Same filter as the delete, with the user id bound first. Two arguments are fixed, so the SQL
    // is a constant rather than being built per call.
    final String _sql = "select * from redEnvelopeStatus where saveDataUserImId=? and redEnvelopeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (saveDataUserImId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, saveDataUserImId);
    }
    _argIndex = 2;
    if (redEnvelopeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, redEnvelopeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSaveDataUserImId = CursorUtil.getColumnIndexOrThrow(_cursor, "saveDataUserImId");
      final int _cursorIndexOfRedEnvelopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopeId");
      final int _cursorIndexOfReceiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveStatus");
      final int _cursorIndexOfRedEnvelopeSendUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopeSendUserId");
      final int _cursorIndexOfRedEnvelopeRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopeRemarks");
      final int _cursorIndexOfRedEnvelopeType = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopeType");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfExtendsData = CursorUtil.getColumnIndexOrThrow(_cursor, "extendsData");
      final int _cursorIndexOfReserveColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveColumn");
      final RedEnvelopeStatusEntity _result;
      // Only the first matching row is mapped. If several rows share this user and envelope id,
      // the others are ignored, and which one comes first is not fixed because the query has no
      // ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new RedEnvelopeStatusEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpSaveDataUserImId;
        if (_cursor.isNull(_cursorIndexOfSaveDataUserImId)) {
          _tmpSaveDataUserImId = null;
        } else {
          _tmpSaveDataUserImId = _cursor.getString(_cursorIndexOfSaveDataUserImId);
        }
        _result.setSaveDataUserImId(_tmpSaveDataUserImId);
        final String _tmpRedEnvelopeId;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeId)) {
          _tmpRedEnvelopeId = null;
        } else {
          _tmpRedEnvelopeId = _cursor.getString(_cursorIndexOfRedEnvelopeId);
        }
        _result.setRedEnvelopeId(_tmpRedEnvelopeId);
        final int _tmpReceiveStatus;
        _tmpReceiveStatus = _cursor.getInt(_cursorIndexOfReceiveStatus);
        _result.setReceiveStatus(_tmpReceiveStatus);
        final String _tmpRedEnvelopeSendUserId;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeSendUserId)) {
          _tmpRedEnvelopeSendUserId = null;
        } else {
          _tmpRedEnvelopeSendUserId = _cursor.getString(_cursorIndexOfRedEnvelopeSendUserId);
        }
        _result.setRedEnvelopeSendUserId(_tmpRedEnvelopeSendUserId);
        final String _tmpRedEnvelopeRemarks;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopeRemarks)) {
          _tmpRedEnvelopeRemarks = null;
        } else {
          _tmpRedEnvelopeRemarks = _cursor.getString(_cursorIndexOfRedEnvelopeRemarks);
        }
        _result.setRedEnvelopeRemarks(_tmpRedEnvelopeRemarks);
        final int _tmpRedEnvelopeType;
        _tmpRedEnvelopeType = _cursor.getInt(_cursorIndexOfRedEnvelopeType);
        _result.setRedEnvelopeType(_tmpRedEnvelopeType);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _result.setGroupId(_tmpGroupId);
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        _result.setUnit(_tmpUnit);
        final String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        _result.setAmount(_tmpAmount);
        final String _tmpExtendsData;
        if (_cursor.isNull(_cursorIndexOfExtendsData)) {
          _tmpExtendsData = null;
        } else {
          _tmpExtendsData = _cursor.getString(_cursorIndexOfExtendsData);
        }
        _result.setExtendsData(_tmpExtendsData);
        final String _tmpReserveColumn;
        if (_cursor.isNull(_cursorIndexOfReserveColumn)) {
          _tmpReserveColumn = null;
        } else {
          _tmpReserveColumn = _cursor.getString(_cursorIndexOfReserveColumn);
        }
        _result.setReserveColumn(_tmpReserveColumn);
      } else {
        // No matching row, including a null argument that can never match, gives null rather than
        // an exception. Callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column is bound and read directly as a number or a string,
  // so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
