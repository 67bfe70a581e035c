/*
 * Offers the same query and commit calls as SqlLite over an unencrypted Android SQLite database at
 * a path the caller supplies. The instance is kept in the static db field. querySql maps each
 * column by its cursor type, and commitSql runs a batch in one transaction.
 */
package com.factory.freeper.wallet.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class TencentSqlLite {
	public static TencentSqlLite db = null;
	
	private SQLiteDatabase sqLiteDatabase;
	
	private TencentSqlLite(Context context,String path) {
		sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(path, null);
	}
	
	/**
	 * Only the first call opens a database; a later call with a different path still returns the
	 * first one.
	 */
	public static TencentSqlLite init(Context context,String path) {
		if(db == null) {
			db = new TencentSqlLite(context,path);
		}
		return db;
	}
	
	/**
	 * < 查询数据
	 */
	public JSONArray querySql(String sql) {
		JSONArray result = new JSONArray();
		
		Cursor cursor = sqLiteDatabase.rawQuery(sql, null);
		String[] columnNames = cursor.getColumnNames();
		while(cursor.moveToNext()) {
			JSONObject row = new JSONObject();
			for(String columnName : columnNames) {
				int columnIndex = cursor.getColumnIndex(columnName);
				int columnType = cursor.getType(columnIndex);
				// A column that fails to read is printed and left out, and the row is still added
				// without that key.
				try {
					switch(columnType) {
						// Blob bytes are decoded as UTF-8 text.
						case Cursor.FIELD_TYPE_BLOB:
							row.put(
									columnName,
									new String(cursor.getBlob(columnIndex), StandardCharsets.UTF_8)
							);
							break;
						case Cursor.FIELD_TYPE_INTEGER:
							row.put(columnName, cursor.getLong(columnIndex));
							break;
						case Cursor.FIELD_TYPE_FLOAT:
							// Floating values are narrowed to float here.
							row.put(columnName, cursor.getFloat(columnIndex));
							break;
						case Cursor.FIELD_TYPE_STRING:
							row.put(columnName, cursor.getString(columnIndex));
							break;
						// Null columns are read with getString, so they are stored as null.
						case Cursor.FIELD_TYPE_NULL:
						default:
							row.put(columnName, cursor.getString(columnIndex));
							break;
					}
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
			result.add(row);
		}
		cursor.close();
		
		Logger.d("sql: " + sql);
		Logger.d("result: " + result);
		
		return result;
	}
	
	/**
	 * < 更新数据
	 *
	 * @param sql 语句
	 * @return 成功的sql语句数量
	 */
	public int commitSql(List<String> sql) {
		// Same rule as SqlLite: any failing statement rolls back the whole batch, saves the
		// message under "sqlError" and returns -1; success returns the statement count.
		sqLiteDatabase.beginTransaction(); // 开始事务
		
		try {
			for (String s : sql) {
				sqLiteDatabase.execSQL(s);
				Logger.d("sql: " + s.replaceAll("\\s+", " "));
			}
			
			sqLiteDatabase.setTransactionSuccessful(); // 设置事务成功
			return sql.size();
		} catch(Exception e) {
			MMKV.defaultMMKV().encode("sqlError", e.getMessage());
		} finally {
			sqLiteDatabase.endTransaction(); // 结束事务
		}
		return -1;
	}
}
