/*
 * Opens one SQLCipher-encrypted database named "freeper" in the app's database directory and keeps
 * it in the static db field. querySql turns a raw query into a JSON array with one object per row.
 * commitSql runs a batch of statements in one transaction. init must run before db is used;
 * PermanentWv calls it first in its constructor.
 */
package com.factory.freeper.wallet.db;

import android.content.Context;
import android.database.Cursor;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

public class SqlLite {
	/**
	 * Null until init runs; after that, the single shared instance.
	 */
	public static SqlLite db = null;
	
	private final SQLiteDatabase sqLiteDatabase;
	
	private SqlLite(Context context) {
		// The native SQLCipher libraries must be loaded before any database can be opened.
		SQLiteDatabase.loadLibs(context);
		File dbFile = context.getDatabasePath("freeper");
		// Creates the file if it is absent and opens it with the given passphrase.
		sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(dbFile, "YOUR_DB_PASSWORD", null);

		Logger.d("[WEB-VIEW][WALLET][INIT-SQLITE]: successful");
		Logger.d("[WEB-VIEW][WALLET][INIT-SQLITE]: "+dbFile.getAbsolutePath());
	}
	
	/**
	 * Only the first call creates the instance; later calls return it unchanged, whatever context
	 * they pass.
	 */
	public static SqlLite init(Context context) {
		if(db == null) {
			db = new SqlLite(context);
		}
		return db;
	}
	
	/** The wallet database itself, for the page handlers that run the wallet's SQL directly. */
	public SQLiteDatabase getDatabase() {
		return sqLiteDatabase;
	}
	
	public JSONArray querySql(String sql) {
		JSONArray result = new JSONArray();
		
		// try-with-resources closes the cursor even when reading throws; exceptions are not caught
		// here and reach the caller.
		try(Cursor cursor = sqLiteDatabase.rawQuery(sql, null)) {
			String[] columnNames = cursor.getColumnNames();
			while(cursor.moveToNext()) {
				JSONObject row = new JSONObject();
				for(String columnName : columnNames) {
					int columnIndex = cursor.getColumnIndex(columnName);
					int columnType = cursor.getType(columnIndex);
					// Type 1 is Cursor.FIELD_TYPE_INTEGER, read as Long, and 2 is
					// FIELD_TYPE_FLOAT, read as Double; all others are read as strings. A row with
					// id=5 and name='a' becomes {"id":5,"name":"a"}.
					Object v = columnType == 1 ? cursor.getLong(columnIndex)
							: columnType == 2 ? (Object) cursor.getDouble(columnIndex) : cursor.getString(columnIndex);
					row.put(columnName, v);
				}
				result.add(row);
			}
		}

		Logger.d("[WEB-VIEW][WALLET][QUERY-SQL]: " + sql.replaceAll("\\s+", " "));
		Logger.d("[WEB-VIEW][WALLET][QUERY-SQL]: " + result);
		
		return result;
	}
	
	/**
	 *
	 * @param sql 语句
	 * @return 成功的sql语句数量
	 */
	public int commitSql(List<String> sql) {
		// The batch is all or nothing. If the third of three statements throws, endTransaction
		// runs without the success flag and the first two are rolled back.
		sqLiteDatabase.beginTransaction(); // 开始事务
		
		try {
			for (String s : sql) {
				sqLiteDatabase.execSQL(s);
				Logger.d("[WEB-VIEW][WALLET][COMMIT-SQL]: " + s.replaceAll("\\s+", " "));
			}

			sqLiteDatabase.setTransactionSuccessful(); // 设置事务成功
			// The finally block still runs after this return and commits, because the success flag
			// is set; an empty list commits nothing and returns 0.
			return sql.size();
		} catch(Exception e) {
			// On failure the exception message is saved under the MMKV key "sqlError" and -1 is
			// returned.
			MMKV.defaultMMKV().encode("sqlError", e.getMessage());
		} finally {
			sqLiteDatabase.endTransaction(); // 结束事务
		}

		return -1;
	}
}
