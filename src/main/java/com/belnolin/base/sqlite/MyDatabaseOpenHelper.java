/*
 * Opens a plain, unencrypted SQLite file through Android's open helper and, when the file is new,
 * creates one table.
 */
package com.belnolin.base.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDatabaseOpenHelper extends SQLiteOpenHelper {
    private static final String DBNAME = "student.db";
    private static final int VERSION = 1;

    public MyDatabaseOpenHelper(Context context) {
        super(context, DBNAME, null, VERSION);
    }
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Runs once per new file; varchar lengths are not enforced by SQLite, so longer text is
        // still stored.
        sqLiteDatabase.execSQL("create table chatList(id INTEGER primary key autoincrement,ctype varchar(10),cname varchar(10),introduction varchar(20) )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
