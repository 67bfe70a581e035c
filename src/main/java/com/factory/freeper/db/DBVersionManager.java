/*
 * Holds the schema version the helper opens with and the upgrade and downgrade steps it calls;
 * both steps drop every table, after which the helper recreates them, so stored rows are lost on
 * any version change. Two private helpers build single DROP TABLE and ALTER TABLE statements.
 */
package com.factory.freeper.db;

import android.database.SQLException;

import com.cosmos.mdlog.MDLog;
import com.factory.freeper.db.gen.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class DBVersionManager {

    /**
     * 数据库版本号，数据库需要修改的时候需要修改版本号
     */
    public static final int SCHEMA_VERSION = 3;

    public static void onUpgrade(Database db, int oldVersion, int newVersion) {

        MDLog.i("greenDAO", "Upgrading schema from version " + oldVersion
                + " to " + newVersion);
        // Drop all table in database
        DaoMaster.dropAllTables(db, true);
    }

    //默认处理方式为删除所有tables
    public static void onDowngrade(Database db, int oldVersion, int newVersion) {
        MDLog.i("greenDAO", "onDowngrade schema from version " + oldVersion + " to "
                + newVersion + " by dropping all tables");
        // Drop all tables
        DaoMaster.dropAllTables(db, true);

    }

    private static void dropTable(Database db, String tableName) {
        // The name is wrapped in double quotes, and IF EXISTS makes a missing table a no-op.
        String sql = "DROP TABLE IF EXISTS " + "\"" + tableName + "\"";
        db.execSQL(sql);
    }

    /**
     * 执行添加列的 alter table 语句，失败时只记录日志
     */
    private static void addColumnSql(Database db, String tableName, String column, String addProType) {
        try {
            // For table USER, column AGE and type INTEGER this yields alter table 'USER' add 'AGE'
            // INTEGER;
            String sql = String.format("alter table '%s' add '%s' %s;", tableName, column, addProType);
            db.execSQL(sql);
        } catch (SQLException e) {
            MDLog.printErrStackTrace("greenDAO", e);
        }
    }

}
