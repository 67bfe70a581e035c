/*
 * Keeps one process-wide Room database, stored in the file named by DATA_NAME, and exposes five
 * DAO accessors whose bodies Room supplies in a subclass. getInstance builds the database on the
 * first call while holding the class lock, then returns that same object on every later call.
 * While building, it registers two migrations and a callback that only logs. Each migration adds
 * one table, so a file at version 3 or 4 reaches the current schema by running them in order.
 */
package com.tencent.qcloud.tuikit.tuichat.room.database;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.tencent.qcloud.tuikit.tuichat.room.dao.IChatListDao;
import com.tencent.qcloud.tuikit.tuichat.room.dao.IGroupNoticeReadStatus;
import com.tencent.qcloud.tuikit.tuichat.room.dao.IReadMessageRecord;
import com.tencent.qcloud.tuikit.tuichat.room.dao.IRedEnvelopeStatus;
import com.tencent.qcloud.tuikit.tuichat.room.dao.IVoiceMsgReadStatus;

/**
 * 消息本地数据库
 */
public abstract class ChatDatabase extends RoomDatabase {
    /**
     * Cached singleton, written only inside the synchronized getInstance, so one Room instance
     * backs every DAO in the process.
     */
    private static ChatDatabase chatDatabase;
    private static final String DATA_NAME = "freeper_chat";


    private static final String TAG = "ChatDatabase";

    /**
     * The synchronized modifier makes concurrent first calls build only one database. The context
     * is used only on the first call, and later calls ignore their argument.
     */
    public static synchronized ChatDatabase getInstance(Context context) {
        if (chatDatabase == null) {
            // allowMainThreadQueries turns off Room's main-thread check, so DAO calls may run on
            // the UI thread. Both migrations are registered, so a version-3 file runs
            // migration_3_4 and then migration_4_5.
            chatDatabase = Room.databaseBuilder(context, ChatDatabase.class, DATA_NAME)
                    .allowMainThreadQueries()
                    .addMigrations(migration_3_4, migration_4_5)
                    .addCallback(new Callback() {
                        // The callback only logs. onCreate fires when the file is first created,
                        // onOpen fires on every open, and onDestructiveMigration fires when Room
                        // drops all tables.
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            super.onCreate(db);
                            Log.d(DATA_NAME, "  创建回调");
                        }

                        @Override
                        public void onOpen(@NonNull SupportSQLiteDatabase db) {
                            super.onOpen(db);
                            Log.d(DATA_NAME, "  打开回调");
                        }

                        @Override
                        public void onDestructiveMigration(@NonNull SupportSQLiteDatabase db) {
                            super.onDestructiveMigration(db);
                            Log.d(DATA_NAME, " ===== onDestructiveMigration");
                        }
                    })
                    .build();
        }
        return chatDatabase;
    }

    public abstract IGroupNoticeReadStatus getGroupNoticeReadStatus();

    public abstract IChatListDao getChatListDao();

    public abstract IRedEnvelopeStatus getRedEnvelopeStatus();

    public abstract IReadMessageRecord getReadMessageRecord();

    public abstract IVoiceMsgReadStatus getVoiceMsgReadStatus();

    /**
     * Creates readMessageRecord for files still at version 3. Its columns must equal what the
     * schema check expects, or opening the file fails. Exceptions are printed rather than
     * rethrown, so a failure shows up later when Room validates the schema.
     */
    static final Migration migration_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            try {
                String createReadMessageRecord = "create table readMessageRecord (" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        "saveDataUserId TEXT," +
                        "msgId INTEGER NOT NULL," +
                        "userId TEXT," +
                        "groupId TEXT," +
                        "type INTEGER NOT NULL, " +
                        "destoryTime INTEGER NOT NULL," +
                        "groupMemberAmount INTEGER NOT NULL," +
                        "readAmount  INTEGER NOT NULL) ";
                database.execSQL(createReadMessageRecord);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Creates voiceMsgReadStatus for files at version 4. Its column order differs from the create
     * statement used for fresh installs. This is harmless because Room's schema check compares
     * columns by name, not by position.
     */
    static final Migration migration_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            try {
                String createReadMessageRecord = "create table voiceMsgReadStatus (" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        "saveDataUserImId TEXT," +
                        "msgId TEXT," +
                        "sendUserId TEXT," +
                        "groupId TEXT," +
                        "saveTime INTEGER NOT NULL, " +
                        "status INTEGER NOT NULL) ";
                database.execSQL(createReadMessageRecord);

            } catch (Exception e) {
                e.printStackTrace();
                // Unlike migration_3_4, this one also logs the failure message under TAG.
                Log.e(TAG, "4_5升级出现异常" + e.getMessage());
            }
        }
    };
}
