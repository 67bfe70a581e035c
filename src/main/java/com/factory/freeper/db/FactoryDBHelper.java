/*
 * Opens each user database at the current schema version, creating all tables on first open and,
 * on any version change, dropping every table through DBVersionManager before creating them again.
 */
package com.factory.freeper.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.factory.freeper.db.gen.DaoMaster;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

public class FactoryDBHelper extends DatabaseOpenHelper {
    public FactoryDBHelper(Context context, String name) {
        super(context, name, DBVersionManager.SCHEMA_VERSION);
    }

    public FactoryDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, DBVersionManager.SCHEMA_VERSION);
    }


    @Override
    public void onCreate(Database db) {
        // The true flag adds IF NOT EXISTS, so tables that already exist are kept.
        DaoMaster.createAllTables(db, true);
    }

    @Override
    public void onDowngrade(final SQLiteDatabase db, int oldVersion, final int newVersion) {
        //版本降级时删除所有表后重新建表
        DBVersionManager.onDowngrade(this.wrap(db), oldVersion, newVersion);
        // This SQLiteDatabase overload of onCreate comes from the greenDAO helper, which wraps the
        // database and calls onCreate(Database) above.
        onCreate(db);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DBVersionManager.onUpgrade(db, oldVersion, newVersion);
        onCreate(db);
    }
}
