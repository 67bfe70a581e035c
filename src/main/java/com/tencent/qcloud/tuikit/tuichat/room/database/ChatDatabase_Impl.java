/*
 * Supplies Room's concrete ChatDatabase, covering both how the SQLite file is created, upgraded
 * and checked, and how the five DAOs are handed out. createOpenHelper wires a RoomOpenHelper
 * delegate for schema version 5. That delegate creates or drops the five tables, forwards
 * lifecycle events to the callbacks registered on the builder, and verifies each table's columns
 * against the expected layout. createInvalidationTracker names the same five tables so that
 * observers are told when they change. Each DAO getter creates its DAO lazily, at most once per
 * database, using double-checked locking on this instance.
 */
package com.tencent.qcloud.tuikit.tuichat.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.tencent.qcloud.tuikit.tuichat.room.dao.IChatListDao;
import com.tencent.qcloud.tuikit.tuichat.room.dao.IChatListDao_Impl;
import com.tencent.qcloud.tuikit.tuichat.room.dao.IGroupNoticeReadStatus;
import com.tencent.qcloud.tuikit.tuichat.room.dao.IGroupNoticeReadStatus_Impl;
import com.tencent.qcloud.tuikit.tuichat.room.dao.IReadMessageRecord;
import com.tencent.qcloud.tuikit.tuichat.room.dao.IReadMessageRecord_Impl;
import com.tencent.qcloud.tuikit.tuichat.room.dao.IRedEnvelopeStatus;
import com.tencent.qcloud.tuikit.tuichat.room.dao.IRedEnvelopeStatus_Impl;
import com.tencent.qcloud.tuikit.tuichat.room.dao.IVoiceMsgReadStatus;
import com.tencent.qcloud.tuikit.tuichat.room.dao.IVoiceMsgReadStatus_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unchecked and deprecation warnings are suppressed because the class calls RoomDatabase members
 * such as mCallbacks and the older InvalidationTracker constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDatabase_Impl extends ChatDatabase {
  // The DAO fields are volatile so the unsynchronized first read in each getter sees a fully built
  // DAO that another thread published.
  private volatile IChatListDao _iChatListDao;

  private volatile IGroupNoticeReadStatus _iGroupNoticeReadStatus;

  private volatile IRedEnvelopeStatus _iRedEnvelopeStatus;

  private volatile IReadMessageRecord _iReadMessageRecord;

  private volatile IVoiceMsgReadStatus _iVoiceMsgReadStatus;

  // Builds the SQLite open helper. SQLite calls back into the delegate to create a new file, to
  // upgrade an old one through the registered migrations, and to validate the result before first
  // use.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 5 passed to the delegate is the schema version written to the file. A file whose stored
    // version is lower triggers the migrations, and it must end up at 5.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // For fresh installs, all five tables are created directly at the version-5 layout. IF NOT
        // EXISTS makes a repeated call harmless.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chatList` (`id` TEXT NOT NULL, `saveUserId` TEXT, `fromAccount` TEXT, `toAccount` TEXT, `content` TEXT, `time` INTEGER NOT NULL, `title` TEXT, `adavter` TEXT, `conversationId` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `groupNoticeRead` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imId` TEXT, `groupId` TEXT, `noticeId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `redEnvelopeStatus` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `saveDataUserImId` TEXT, `redEnvelopeId` TEXT, `receiveStatus` INTEGER NOT NULL, `redEnvelopeSendUserId` TEXT, `redEnvelopeRemarks` TEXT, `redEnvelopeType` INTEGER NOT NULL, `groupId` TEXT, `unit` TEXT, `amount` TEXT, `extendsData` TEXT, `reserveColumn` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `readMessageRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `saveDataUserId` TEXT, `msgId` INTEGER NOT NULL, `userId` TEXT, `groupId` TEXT, `type` INTEGER NOT NULL, `destoryTime` INTEGER NOT NULL, `groupMemberAmount` INTEGER NOT NULL, `readAmount` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `voiceMsgReadStatus` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `saveDataUserImId` TEXT, `msgId` TEXT, `groupId` TEXT, `sendUserId` TEXT, `saveTime` INTEGER NOT NULL, `status` INTEGER NOT NULL)");
        // room_master_table holds a single row with id 42, which carries the schema identity hash.
        // On open, Room compares that stored hash with the expected one to catch schema changes
        // made without a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '47d4094093c90f3983e50eba519ab820')");
      }

      // Drops all five tables and then notifies each callback. Room calls this for destructive
      // migrations, and the ChatDatabase callback's onDestructiveMigration then logs.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `chatList`");
        _db.execSQL("DROP TABLE IF EXISTS `groupNoticeRead`");
        _db.execSQL("DROP TABLE IF EXISTS `redEnvelopeStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `readMessageRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `voiceMsgReadStatus`");
        // mCallbacks holds the callbacks added on the builder, including the one from getInstance.
        // It is checked for null before the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, right after createAllTables on a new file, and forwards the event to every
      // registered callback.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Stores the open connection in mDatabase and starts invalidation tracking. Both happen
      // before the callbacks run, so a callback's onOpen already sees a usable database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, removes any full-text-search sync triggers. This schema declares no
      // FTS tables, so this should have no effect here.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to run after migrations for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks each of the five tables in turn and returns on the first mismatch, with a message
      // showing the expected and the found layout. Room runs this after migrations, and a failing
      // result stops the open.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The Column arguments are name, SQL type, not-null flag, primary-key position (0 means
        // not part of the key), and default value. For example, chatList.id is TEXT, NOT NULL,
        // first key column. This matches its CREATE statement, where the key is a text id rather
        // than an autoincrement integer.
        final HashMap<String, TableInfo.Column> _columnsChatList = new HashMap<String, TableInfo.Column>(9);
        _columnsChatList.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatList.put("saveUserId", new TableInfo.Column("saveUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatList.put("fromAccount", new TableInfo.Column("fromAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatList.put("toAccount", new TableInfo.Column("toAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatList.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatList.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatList.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatList.put("adavter", new TableInfo.Column("adavter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatList.put("conversationId", new TableInfo.Column("conversationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatList = new TableInfo("chatList", _columnsChatList, _foreignKeysChatList, _indicesChatList);
        // Reads the table's actual columns, foreign keys and indices from the open file. If the
        // table is missing, the result has no columns and the equality check below fails.
        final TableInfo _existingChatList = TableInfo.read(_db, "chatList");
        // Equality compares the column map by name along with keys and indices, so column order in
        // a migration's CREATE statement does not matter, but any difference in type, nullability
        // or key does.
        if (! _infoChatList.equals(_existingChatList)) {
          return new RoomOpenHelper.ValidationResult(false, "chatList(com.tencent.qcloud.tuikit.tuichat.room.entity.ChatListEntity).\n"
                  + " Expected:\n" + _infoChatList + "\n"
                  + " Found:\n" + _existingChatList);
        }
        final HashMap<String, TableInfo.Column> _columnsGroupNoticeRead = new HashMap<String, TableInfo.Column>(4);
        _columnsGroupNoticeRead.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupNoticeRead.put("imId", new TableInfo.Column("imId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupNoticeRead.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupNoticeRead.put("noticeId", new TableInfo.Column("noticeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupNoticeRead = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupNoticeRead = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupNoticeRead = new TableInfo("groupNoticeRead", _columnsGroupNoticeRead, _foreignKeysGroupNoticeRead, _indicesGroupNoticeRead);
        final TableInfo _existingGroupNoticeRead = TableInfo.read(_db, "groupNoticeRead");
        if (! _infoGroupNoticeRead.equals(_existingGroupNoticeRead)) {
          return new RoomOpenHelper.ValidationResult(false, "groupNoticeRead(com.tencent.qcloud.tuikit.tuichat.room.entity.GroupNoticeReadEntity).\n"
                  + " Expected:\n" + _infoGroupNoticeRead + "\n"
                  + " Found:\n" + _existingGroupNoticeRead);
        }
        final HashMap<String, TableInfo.Column> _columnsRedEnvelopeStatus = new HashMap<String, TableInfo.Column>(12);
        _columnsRedEnvelopeStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedEnvelopeStatus.put("saveDataUserImId", new TableInfo.Column("saveDataUserImId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedEnvelopeStatus.put("redEnvelopeId", new TableInfo.Column("redEnvelopeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedEnvelopeStatus.put("receiveStatus", new TableInfo.Column("receiveStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedEnvelopeStatus.put("redEnvelopeSendUserId", new TableInfo.Column("redEnvelopeSendUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedEnvelopeStatus.put("redEnvelopeRemarks", new TableInfo.Column("redEnvelopeRemarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedEnvelopeStatus.put("redEnvelopeType", new TableInfo.Column("redEnvelopeType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedEnvelopeStatus.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedEnvelopeStatus.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedEnvelopeStatus.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedEnvelopeStatus.put("extendsData", new TableInfo.Column("extendsData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedEnvelopeStatus.put("reserveColumn", new TableInfo.Column("reserveColumn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRedEnvelopeStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRedEnvelopeStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRedEnvelopeStatus = new TableInfo("redEnvelopeStatus", _columnsRedEnvelopeStatus, _foreignKeysRedEnvelopeStatus, _indicesRedEnvelopeStatus);
        final TableInfo _existingRedEnvelopeStatus = TableInfo.read(_db, "redEnvelopeStatus");
        if (! _infoRedEnvelopeStatus.equals(_existingRedEnvelopeStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "redEnvelopeStatus(com.tencent.qcloud.tuikit.tuichat.room.entity.RedEnvelopeStatusEntity).\n"
                  + " Expected:\n" + _infoRedEnvelopeStatus + "\n"
                  + " Found:\n" + _existingRedEnvelopeStatus);
        }
        final HashMap<String, TableInfo.Column> _columnsReadMessageRecord = new HashMap<String, TableInfo.Column>(9);
        _columnsReadMessageRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadMessageRecord.put("saveDataUserId", new TableInfo.Column("saveDataUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // msgId is an INTEGER NOT NULL here, while voiceMsgReadStatus stores msgId as nullable
        // TEXT. A migration must copy each table's own definition.
        _columnsReadMessageRecord.put("msgId", new TableInfo.Column("msgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadMessageRecord.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadMessageRecord.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadMessageRecord.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadMessageRecord.put("destoryTime", new TableInfo.Column("destoryTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadMessageRecord.put("groupMemberAmount", new TableInfo.Column("groupMemberAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadMessageRecord.put("readAmount", new TableInfo.Column("readAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadMessageRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadMessageRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadMessageRecord = new TableInfo("readMessageRecord", _columnsReadMessageRecord, _foreignKeysReadMessageRecord, _indicesReadMessageRecord);
        final TableInfo _existingReadMessageRecord = TableInfo.read(_db, "readMessageRecord");
        if (! _infoReadMessageRecord.equals(_existingReadMessageRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "readMessageRecord(com.tencent.qcloud.tuikit.tuichat.room.entity.ReadMessageRecordEntity).\n"
                  + " Expected:\n" + _infoReadMessageRecord + "\n"
                  + " Found:\n" + _existingReadMessageRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsVoiceMsgReadStatus = new HashMap<String, TableInfo.Column>(7);
        _columnsVoiceMsgReadStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceMsgReadStatus.put("saveDataUserImId", new TableInfo.Column("saveDataUserImId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceMsgReadStatus.put("msgId", new TableInfo.Column("msgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceMsgReadStatus.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceMsgReadStatus.put("sendUserId", new TableInfo.Column("sendUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceMsgReadStatus.put("saveTime", new TableInfo.Column("saveTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceMsgReadStatus.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVoiceMsgReadStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVoiceMsgReadStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVoiceMsgReadStatus = new TableInfo("voiceMsgReadStatus", _columnsVoiceMsgReadStatus, _foreignKeysVoiceMsgReadStatus, _indicesVoiceMsgReadStatus);
        final TableInfo _existingVoiceMsgReadStatus = TableInfo.read(_db, "voiceMsgReadStatus");
        if (! _infoVoiceMsgReadStatus.equals(_existingVoiceMsgReadStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "voiceMsgReadStatus(com.tencent.qcloud.tuikit.tuichat.room.entity.VoiceMsgReadStatusEntity).\n"
                  + " Expected:\n" + _infoVoiceMsgReadStatus + "\n"
                  + " Found:\n" + _existingVoiceMsgReadStatus);
        }
        // Reached only when all five tables match their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "47d4094093c90f3983e50eba519ab820", "f8be34d10ddfa78eb5916ea6a797f9f7");
    // The file name and context come from the builder's configuration, so the helper opens the
    // same file that getInstance named.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the five tables whose changes are tracked. There are no shadow tables and no views, so
  // both maps are empty.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chatList","groupNoticeRead","redEnvelopeStatus","readMessageRecord","voiceMsgReadStatus");
  }

  // Empties every table inside one transaction, so either all five are cleared or, on an
  // exception, none are.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, which getInstance's
    // builder does allow.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `chatList`");
      _db.execSQL("DELETE FROM `groupNoticeRead`");
      _db.execSQL("DELETE FROM `redEnvelopeStatus`");
      _db.execSQL("DELETE FROM `readMessageRecord`");
      _db.execSQL("DELETE FROM `voiceMsgReadStatus`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction ends before the cleanup steps. A full WAL checkpoint writes the deleted
      // pages back into the main file, and then VACUUM shrinks it.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had already
      // opened an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converters its implementation needs. Room checks that each
  // one is supplied when the database is built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(IGroupNoticeReadStatus.class, IGroupNoticeReadStatus_Impl.getRequiredConverters());
    _typeConvertersMap.put(IChatListDao.class, IChatListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IRedEnvelopeStatus.class, IRedEnvelopeStatus_Impl.getRequiredConverters());
    _typeConvertersMap.put(IReadMessageRecord.class, IReadMessageRecord_Impl.getRequiredConverters());
    _typeConvertersMap.put(IVoiceMsgReadStatus.class, IVoiceMsgReadStatus_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked locking. The fast path returns a DAO that already exists without taking a lock.
  // Otherwise, locking this instance and re-checking ensures two racing threads get the same DAO
  // object.
  @Override
  public IGroupNoticeReadStatus getGroupNoticeReadStatus() {
    if (_iGroupNoticeReadStatus != null) {
      return _iGroupNoticeReadStatus;
    } else {
      synchronized(this) {
        if(_iGroupNoticeReadStatus == null) {
          _iGroupNoticeReadStatus = new IGroupNoticeReadStatus_Impl(this);
        }
        return _iGroupNoticeReadStatus;
      }
    }
  }

  // Same lazy, once-only creation as the other getters, for the chatList DAO.
  @Override
  public IChatListDao getChatListDao() {
    if (_iChatListDao != null) {
      return _iChatListDao;
    } else {
      synchronized(this) {
        if(_iChatListDao == null) {
          _iChatListDao = new IChatListDao_Impl(this);
        }
        return _iChatListDao;
      }
    }
  }

  // Same lazy, once-only creation for the redEnvelopeStatus DAO.
  @Override
  public IRedEnvelopeStatus getRedEnvelopeStatus() {
    if (_iRedEnvelopeStatus != null) {
      return _iRedEnvelopeStatus;
    } else {
      synchronized(this) {
        if(_iRedEnvelopeStatus == null) {
          _iRedEnvelopeStatus = new IRedEnvelopeStatus_Impl(this);
        }
        return _iRedEnvelopeStatus;
      }
    }
  }

  // Same lazy, once-only creation for the readMessageRecord DAO.
  @Override
  public IReadMessageRecord getReadMessageRecord() {
    if (_iReadMessageRecord != null) {
      return _iReadMessageRecord;
    } else {
      synchronized(this) {
        if(_iReadMessageRecord == null) {
          _iReadMessageRecord = new IReadMessageRecord_Impl(this);
        }
        return _iReadMessageRecord;
      }
    }
  }

  // Same lazy, once-only creation for the voiceMsgReadStatus DAO. All five getters lock on this
  // same instance, so creating one DAO briefly blocks threads creating another.
  @Override
  public IVoiceMsgReadStatus getVoiceMsgReadStatus() {
    if (_iVoiceMsgReadStatus != null) {
      return _iVoiceMsgReadStatus;
    } else {
      synchronized(this) {
        if(_iVoiceMsgReadStatus == null) {
          _iVoiceMsgReadStatus = new IVoiceMsgReadStatus_Impl(this);
        }
        return _iVoiceMsgReadStatus;
      }
    }
  }
}
