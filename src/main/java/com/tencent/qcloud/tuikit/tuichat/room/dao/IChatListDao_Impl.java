/*
 * Maps each IChatListDao call to SQL on the chatList table. saveChat binds every entity's nine
 * fields into one INSERT OR REPLACE inside a transaction. Each query acquires a pooled statement,
 * binds its arguments by position, runs it through DBUtil.query and copies cursor rows into new
 * ChatListEntity objects. The two single-row queries return the newest row or null, while
 * queryChatList returns a list that is empty when nothing matches. Cursors and statements are
 * closed and released in finally blocks, even when mapping throws.
 */
package com.tencent.qcloud.tuikit.tuichat.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tencent.qcloud.tuikit.tuichat.room.entity.ChatListEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements IChatListDao over the chatList table through the RoomDatabase passed to the
 * constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IChatListDao_Impl implements IChatListDao {
  // Database given to the constructor; every query and transaction here runs on it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every saveChat call.
  private final EntityInsertionAdapter<ChatListEntity> __insertionAdapterOfChatListEntity;

  // The adapter is an anonymous subclass whose createQuery and bind define the INSERT; it holds
  // __db for its statements.
  public IChatListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatListEntity = new EntityInsertionAdapter<ChatListEntity>(__db) {
      @Override
      public String createQuery() {
        // id is the text primary key, so OR REPLACE overwrites a message stored before.
        return "INSERT OR REPLACE INTO `chatList` (`id`,`saveUserId`,`fromAccount`,`toAccount`,`content`,`time`,`title`,`adavter`,`conversationId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column order of the INSERT: 1 id, 2 saveUserId, 3
      // fromAccount, 4 toAccount, 5 content, 6 time, 7 title, 8 adavter, 9 conversationId. Adding
      // a column means changing both in step.
      @Override
      public void bind(SupportSQLiteStatement stmt, ChatListEntity value) {
        // A null field is bound as SQL NULL, since bindString does not accept null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSaveUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSaveUserId());
        }
        if (value.getFromAccount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFromAccount());
        }
        if (value.getToAccount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToAccount());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        // time is a primitive long, so it needs no null check and is always bound as a number.
        stmt.bindLong(6, value.getTime());
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getAdavter() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAdavter());
        }
        if (value.getConversationId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getConversationId());
        }
      }
    };
  }

  // All rows are inserted in one transaction; if one insert throws, none is kept.
  @Override
  public void saveChat(final List<ChatListEntity> chatListEntities) {
    // Room check that throws when a suspending transaction is active, since this blocking call
    // must not run inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each entity in list order through the same statement; a later entity with an id
      // already in the list replaces the earlier one.
      __insertionAdapterOfChatListEntity.insert(chatListEntities);
      // Marks success only after all inserts have returned; endTransaction then commits.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when insert throws, so the transaction is always closed.
      __db.endTransaction();
    }
  }

  // saveUserId fills placeholder 1 and groupId placeholder 2.
  @Override
  public ChatListEntity queryLastChatByGroupId(final String saveUserId, final String groupId) {
    // Same SQL as the @Query text, with each named parameter turned into a ?.
    final String _sql = "select * from chatList where saveUserId=? and toAccount=? order by time desc limit 1";
    // acquire takes a statement from Room's shared pool, sized for 2 arguments; release in the
    // finally block returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null saveUserId binds NULL, and saveUserId = NULL is never true in SQL, so the method then
    // returns null.
    if (saveUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, saveUserId);
    }
    _argIndex = 2;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database, without copying the cursor and with no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading rows; a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSaveUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "saveUserId");
      final int _cursorIndexOfFromAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAccount");
      final int _cursorIndexOfToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "toAccount");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAdavter = CursorUtil.getColumnIndexOrThrow(_cursor, "adavter");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final ChatListEntity _result;
      // With limit 1 there is at most one row; moveToFirst is false when no stored message
      // matches.
      if(_cursor.moveToFirst()) {
        _result = new ChatListEntity();
        final String _tmpId;
        // Each text column checks isNull first, so a NULL column gives a null field rather than
        // going through getString.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpSaveUserId;
        if (_cursor.isNull(_cursorIndexOfSaveUserId)) {
          _tmpSaveUserId = null;
        } else {
          _tmpSaveUserId = _cursor.getString(_cursorIndexOfSaveUserId);
        }
        _result.setSaveUserId(_tmpSaveUserId);
        final String _tmpFromAccount;
        if (_cursor.isNull(_cursorIndexOfFromAccount)) {
          _tmpFromAccount = null;
        } else {
          _tmpFromAccount = _cursor.getString(_cursorIndexOfFromAccount);
        }
        _result.setFromAccount(_tmpFromAccount);
        final String _tmpToAccount;
        if (_cursor.isNull(_cursorIndexOfToAccount)) {
          _tmpToAccount = null;
        } else {
          _tmpToAccount = _cursor.getString(_cursorIndexOfToAccount);
        }
        _result.setToAccount(_tmpToAccount);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final long _tmpTime;
        // Read with getLong and no null check, matching the primitive long field of the entity.
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpAdavter;
        if (_cursor.isNull(_cursorIndexOfAdavter)) {
          _tmpAdavter = null;
        } else {
          _tmpAdavter = _cursor.getString(_cursorIndexOfAdavter);
        }
        _result.setAdavter(_tmpAdavter);
        final String _tmpConversationId;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        _result.setConversationId(_tmpConversationId);
      } else {
        // No match gives null, so callers must check before using the entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // release hands the statement back to the pool; it must not be used after this.
      _statement.release();
    }
  }

  // friendImId is bound twice, once for each side of the OR.
  @Override
  public ChatListEntity queryLastChatByFriendImId(final String saveUserId, final String friendImId) {
    // The group query matches only on toAccount, while this one matches the friend as sender or
    // recipient, so both directions of a private chat count.
    final String _sql = "select * from chatList where saveUserId=? and (fromAccount=? or toAccount=?) order by time desc limit 1";
    // Sized for the three ? marks; index 2 pairs with fromAccount and index 3 with toAccount.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (saveUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, saveUserId);
    }
    _argIndex = 2;
    if (friendImId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendImId);
    }
    _argIndex = 3;
    // A null friendImId makes both comparisons NULL, so no row matches and the method returns
    // null.
    if (friendImId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendImId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name lookup as the group query, since select * returns every column of chatList.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSaveUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "saveUserId");
      final int _cursorIndexOfFromAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAccount");
      final int _cursorIndexOfToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "toAccount");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAdavter = CursorUtil.getColumnIndexOrThrow(_cursor, "adavter");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final ChatListEntity _result;
      // The newest row by time wins; when two rows share the newest time, SQL leaves which one
      // comes first undefined.
      if(_cursor.moveToFirst()) {
        _result = new ChatListEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpSaveUserId;
        if (_cursor.isNull(_cursorIndexOfSaveUserId)) {
          _tmpSaveUserId = null;
        } else {
          _tmpSaveUserId = _cursor.getString(_cursorIndexOfSaveUserId);
        }
        _result.setSaveUserId(_tmpSaveUserId);
        final String _tmpFromAccount;
        if (_cursor.isNull(_cursorIndexOfFromAccount)) {
          _tmpFromAccount = null;
        } else {
          _tmpFromAccount = _cursor.getString(_cursorIndexOfFromAccount);
        }
        _result.setFromAccount(_tmpFromAccount);
        final String _tmpToAccount;
        if (_cursor.isNull(_cursorIndexOfToAccount)) {
          _tmpToAccount = null;
        } else {
          _tmpToAccount = _cursor.getString(_cursorIndexOfToAccount);
        }
        _result.setToAccount(_tmpToAccount);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpAdavter;
        if (_cursor.isNull(_cursorIndexOfAdavter)) {
          _tmpAdavter = null;
        } else {
          _tmpAdavter = _cursor.getString(_cursorIndexOfAdavter);
        }
        _result.setAdavter(_tmpAdavter);
        final String _tmpConversationId;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        _result.setConversationId(_tmpConversationId);
      } else {
        // Null when no stored message of this user has friendImId on either side.
        _result = null;
      }
      return _result;
    } finally {
      // Runs after the result is built, so the returned entity holds copied values and no link to
      // the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  // key is bound as a value inside the LIKE pattern, never spliced into the SQL.
  @Override
  public List<ChatListEntity> queryChatList(final String saveUserId, final String key) {
    // '||' is SQLite concatenation, so key "abc" builds the pattern %abc%. A % or _ inside key
    // still acts as a LIKE wildcard, e.g. "a_c" also matches "abc".
    final String _sql = "select * from chatList where saveUserId=? and content like '%' || ? || '%' order by time asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // saveUserId is bound first, so results stay limited to that user's rows; a null saveUserId
    // gives an empty list.
    int _argIndex = 1;
    if (saveUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, saveUserId);
    }
    _argIndex = 2;
    // A null key makes the whole pattern NULL, so LIKE matches nothing and an empty list comes
    // back.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    // Unlike the single-row queries, every matching row is read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSaveUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "saveUserId");
      final int _cursorIndexOfFromAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAccount");
      final int _cursorIndexOfToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "toAccount");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAdavter = CursorUtil.getColumnIndexOrThrow(_cursor, "adavter");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      // Presized to the row count, so adding every row needs no growth.
      final List<ChatListEntity> _result = new ArrayList<ChatListEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and stops at the
      // end.
      while(_cursor.moveToNext()) {
        final ChatListEntity _item;
        // A fresh entity per row, so items in the returned list share nothing.
        _item = new ChatListEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpSaveUserId;
        if (_cursor.isNull(_cursorIndexOfSaveUserId)) {
          _tmpSaveUserId = null;
        } else {
          _tmpSaveUserId = _cursor.getString(_cursorIndexOfSaveUserId);
        }
        _item.setSaveUserId(_tmpSaveUserId);
        final String _tmpFromAccount;
        if (_cursor.isNull(_cursorIndexOfFromAccount)) {
          _tmpFromAccount = null;
        } else {
          _tmpFromAccount = _cursor.getString(_cursorIndexOfFromAccount);
        }
        _item.setFromAccount(_tmpFromAccount);
        final String _tmpToAccount;
        if (_cursor.isNull(_cursorIndexOfToAccount)) {
          _tmpToAccount = null;
        } else {
          _tmpToAccount = _cursor.getString(_cursorIndexOfToAccount);
        }
        _item.setToAccount(_tmpToAccount);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpAdavter;
        if (_cursor.isNull(_cursorIndexOfAdavter)) {
          _tmpAdavter = null;
        } else {
          _tmpAdavter = _cursor.getString(_cursorIndexOfAdavter);
        }
        _item.setAdavter(_tmpAdavter);
        final String _tmpConversationId;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        _item.setConversationId(_tmpConversationId);
        _result.add(_item);
      }
      // An empty list, never null, when nothing matches.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because ChatListEntity needs no type converters here: every bound and read field is a
  // String or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
